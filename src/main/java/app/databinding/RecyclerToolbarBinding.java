/*
 * Binds a toolbar-and-list screen with an included empty-state layout. The include table and id
 * map give six slots: the CoordinatorLayout root in 0, a ConstraintLayout in 1 that holds the
 * include, the included binding in 2, and the back image, title and recycler in 3 to 5. Every flag
 * method also works on that included binding: invalidateAll passes down, executeBindings runs it,
 * and hasPendingBindings asks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.realestate.wimoveis.R;

public class RecyclerToolbarBinding extends RecentlyViewedBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    static {
        // Six entries cover every slot, mapped or included.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 1, and its binding goes into slot 2 for the
        // layout layout_empty_item_activity.
        includedLayouts.setIncludes(1, new String[] {"layout_empty_item_activity"}, new int[] {2}, new int[] {R.layout.layout_empty_item_activity});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.back, 3);
        viewIdToIndex.put(R.id.toolbar_title, 4);
        viewIdToIndex.put(R.id.recycler, 5);
    }
    public long dirtyFlags = -1;

    public RecyclerToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdToIndex));
    }

    private RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // One local field is declared, and slot 2 arrives as a binding object cast to
        // NoResultsBase, not as a view.
        super(bindingComponent, root, 1, (ImageView) views[3], (NoResultsBase) views[2], (RecyclerView) views[5], (TextView) views[4]);
        // Link the included layout's binding to this one.
        ViewDataBinding childBinding_emptyState = (ViewDataBinding) this.emptyState;
        if (childBinding_emptyState != null) {
            // With the containing binding set, the child sends its rebind requests up to this
            // binding.
            childBinding_emptyState.mContainingBinding = this;
        }
        ((CoordinatorLayout) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and lets the included layout bind.
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The child's bindings are run from here, after this binding's own flags are cleared.
        executeBindingsOn((ViewDataBinding) emptyState);
    }

    // Reports whether this or the included layout has a rebind pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout counts as pending for this binding too.
        if (((ViewDataBinding) emptyState).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, also in the included layout, and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 1 (0x2) rather than bit 0; hasPendingBindings treats any nonzero value
                // the same.
                dirtyFlags = 0x2L;
        }
        ((ViewDataBinding) emptyState).invalidateAll();
        // Requested after the child is invalidated, so one pass covers both.
        requestRebind();
    }
}
