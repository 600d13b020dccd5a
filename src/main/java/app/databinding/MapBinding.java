/*
 * Binds the map screen: it gathers the back button, toolbar title and map container by id, hands
 * them to the base, tags the root with this binding and schedules a first rebind. The layout binds
 * no expressions, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class MapBinding extends MapBase  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The root takes slot 0 and these ids take 1 to 3, which gives the array size of 4 used in
        // the public constructor.
        viewIds.put(R.id.igb_back, 1);
        viewIds.put(R.id.toolbar_title, 2);
        viewIds.put(R.id.container_map, 3);
    }

    public long mDirtyFlags = -1L;

	public MapBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private MapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the map container, goes first because the base constructor lists it before the
        // back button and the title.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (ImageButton) bindings[1]
                , (TextView) bindings[2]
                );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
