package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elriren.realestate.wimoveis.R;

/**
 * Binding for the alerts header, which also hosts a bottom navigation include.
 */
public class AlertsHeaderBinding extends AppBarBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slot 1 is left for the bottom navigation view, so mapped ids start at 2.
        viewIdToIndex.put(R.id.appbar, 2);
        viewIdToIndex.put(R.id.toolbar_title, 3);
        viewIdToIndex.put(R.id.txt_recently, 4);
        viewIdToIndex.put(R.id.txt_contacted, 5);
        viewIdToIndex.put(R.id.txt_favorites, 6);
        viewIdToIndex.put(R.id.txt_hidden, 7);
        viewIdToIndex.put(R.id.txt_alerts, 8);
    }

    public AlertsHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the bottom navigation at slot 1, and the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }

    private AlertsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The labels are passed in alerts, contacted, favorites, hidden, recently order (slots
        // 8, 5, 6, 7, 4), their ids' names sorted, so the slots do not follow the id map order.
        super(bindingComponent, root, 0, (AppBarLayout) views[2], (TextView) views[3], (TextView) views[8], (TextView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[4]);
        // The bottom navigation may be absent from the layout; it is bound only when found.
        if (views[1] != null) {
            BottomNavBinding.bind((View) views[1]);
        }
        ((CoordinatorLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so the first bind pass runs.
        invalidateAll();
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
