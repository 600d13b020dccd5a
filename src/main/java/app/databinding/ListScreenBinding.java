/*
 * Concrete binding for a list screen with a back button, a toolbar title, a RecyclerView and an
 * included empty-results layout. mapBindings fills a six-slot array, placing the include in slot 2
 * as its own NoResultsBase binding. The constructor links that child back to this binding, and the
 * three overrides act on this binding's flag and then on the child, so rebinding or invalidating
 * the screen also reaches the include.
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

public class ListScreenBinding extends RecyclerBase {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long android_databinding_dirtyFlags = -1L;

    static {
        // The include sits inside slot 1's ConstraintLayout and goes to slot 2. The ids take slots
        // 3 to 5, and the root is slot 0, for six in all.
        includes.setIncludes(1, new String[]{"layout_empty_item_activity"}, new int[]{2},
                new int[]{R.layout.layout_empty_item_activity});
        viewIds.put(R.id.back, 3);
        viewIds.put(R.id.toolbar_title, 4);
        viewIds.put(R.id.recycler, 5);
    }

    public ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIds));
    }

    private ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 1
                , (ImageView) views[3]
                , (NoResultsBase) views[2]
                , (RecyclerView) views[5]
                , (TextView) views[4]);

        if (this.noResults != null) {
            // Setting mContainingBinding lets the included binding route its rebind requests
            // through this binding.
            this.noResults.mContainingBinding = this;
        }

        ((CoordinatorLayout) views[0]).setTag(null);

        ((ConstraintLayout) views[1]).setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.android_databinding_dirtyFlags = 0L;
        }

        // Clearing the include's flags together with this binding's keeps hasPendingBindings() from reporting a
        // change that was already applied.
        executeBindingsOn(this.noResults);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.android_databinding_dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the include counts for the whole screen, so this returns true even when
        // this binding's own flag is 0.
        if (this.noResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work, because hasPendingBindings() tests only
            // against 0.
            android_databinding_dirtyFlags = 2;
        }

        // The include is invalidated before requestRebind() so the rebind it schedules also covers the
        // included layout.
        this.noResults.invalidateAll();

        requestRebind();
    }
}
