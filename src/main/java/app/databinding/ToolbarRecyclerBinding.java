/*
 * Binds a layout whose ConstraintLayout at slot 1 contains one included layout, bound at slot 2 as
 * a NoResultsBase, next to a back ImageView, a toolbar title and a RecyclerView. The inherited
 * contactBar binding is linked to this one. invalidateAll, hasPendingBindings and executeBindings
 * each handle this binding's own flag and then contactBar.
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

public class ToolbarRecyclerBinding extends RecyclerListBinding {

    /**
     * Sized to the 6 slots; container slot 1 holds a single include, bound at slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_INDEXES;

    static {
        INCLUDES.setIncludes(1
                , new String[]{"layout_empty_item_activity"}
                , new int[]{2}
                , new int[]{R.layout.layout_empty_item_activity});
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.back, 3);
        VIEW_INDEXES.put(R.id.toolbar_title, 4);
        VIEW_INDEXES.put(R.id.recycler, 5);
    }

    public long dirtyFlags = -1;

    public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_INDEXES));
    }

    // bindings holds the views and included bindings found in the layout
    private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 1 reserves dirty bit 0, which puts the invalidate-all bit at
        // 0x2.
        super(bindingComponent, view, 1, (ImageView) bindings[3], (NoResultsBase) bindings[2],
                (RecyclerView) bindings[5], (TextView) bindings[4]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Linking before invalidateAll means contactBar's rebind requests already go to this
        // binding when it is invalidated below.
        if (contactBar != null) {
            contactBar.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is 1 << 1, the bit just above the one local field bit.
            dirtyFlags = 0x2L;
        }
        contactBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending if its own flag is set or contactBar still has work.
        if (contactBar.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs contactBar's pending bindings within this pass, after this binding's flag is
        // cleared.
        executeBindingsOn(contactBar);
    }
}
