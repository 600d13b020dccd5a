/*
 * Data binding for a suggested-location row whose only bound value is the click listener on its
 * ConstraintLayout root. The two text views are found once through viewIds and passed to
 * ClickableListingBase. After that, setClickListener and invalidateAll only raise dirty bits and
 * request a rebind, and executeBindings applies the listener when either bit is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ClickableListingBase;

import com.elriren.realestate.wimoveis.R;

/**
 * Binding for a suggested location item: its name and location texts, with the click listener bound
 * to the root layout.
 */
public class ListItemSuggestedBinding extends ClickableListingBase {

    /**
     * Maps each text view id to its slot in the bindings array. Slot 0 is the root, so mapBindings
     * is asked for 3 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.txt_suggested_name, 1);
        viewIds.put(R.id.txt_suggested_location, 2);
    }

    // 0x1: listener changed, 0x2: full rebind
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ListItemSuggestedBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ListItemSuggestedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout used for binding lookup. The binding itself is then stored
        // under R.id.dataBinding on the root.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a listener set while this
            // runs raises a bit again and is applied on the next pass. Example: after construction
            // the flags are 0x2, setClickListener makes them 0x3, and one pass sets the listener
            // and leaves 0.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        View.OnClickListener listener = clickListener;
        if ((flags & 0x3L) != 0) {
            rootLayout.setOnClickListener(listener);
        }
    }
}
