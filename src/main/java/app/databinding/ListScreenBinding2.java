/*
 * Binds a list screen whose ConstraintLayout holds an included empty-state layout with its own
 * binding. The static tables tell mapBindings that slot 1 contains the include, that the include's
 * binding goes to slot 2, and that ids map to slots 3 to 5. This binding owns the child's
 * lifecycle: invalidateAll, hasPendingBindings and executeBindings each forward to emptyItem, so
 * the child is dirtied, checked and run together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.realestate.wimoveis.R;

public class ListScreenBinding2 extends ListScreenBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // binding-array index of each view that has an id
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes =
            new ViewDataBinding.IncludedLayouts(6);
        // The IncludedLayouts size of 6 equals the bindings array size. The include sits inside
        // slot 1, and its binding lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_empty_item_activity"}, new int[]{2}, new int[]{R.layout.layout_empty_item_activity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    public ListScreenBinding2(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private ListScreenBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
            , (ImageView) bindings[3]
            , (NoResultsBase) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            );
        // make this binding the parent of the included empty-item binding
        ViewDataBinding included = this.emptyItem;
        if (included != null) {
            // Once mContainingBinding is set, the child's rebind requests go to this binding, so a
            // single pass handles both.
            included.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // This relies on emptyItem being non-null. Invalidating the child before requestRebind
        // puts the child's work into the same scheduled pass.
        emptyItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding is dirty.
        if (emptyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyItem);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
