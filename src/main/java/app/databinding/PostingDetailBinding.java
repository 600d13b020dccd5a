/*
 * Concrete binding for the posting detail screen, with a toolbar holding back and share buttons,
 * an image, and two included layouts inside the slot-1 LinearLayout. mapBindings fills eight
 * slots, and the constructor passes the views and both child bindings to ToolbarIncludeBase, links
 * each child back to this binding and invalidates everything. The overrides then count the screen
 * as pending while its own flag or either child has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class PostingDetailBinding extends ToolbarIncludeBase {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long android_databinding_dirtyFlags = -1L;

    static {
        // posting_detail_nav_bar lands in slot 2 and contact_bar_posting_detail in slot 3. The
        // name, slot and layout arrays must stay in step, since the n-th entry of each describes
        // the same include.
        includes.setIncludes(1, new String[]{"posting_detail_nav_bar", "contact_bar_posting_detail"}
                , new int[]{2, 3}, new int[]{R.layout.posting_detail_nav_bar, R.layout.contact_bar_posting_detail});
        viewIds.put(R.id.igb_back, 4);
        viewIds.put(R.id.toolbar_title, 5);
        viewIds.put(R.id.igb_share, 6);
        viewIds.put(R.id.image, 7);
    }

    public PostingDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIds));
    }

    private PostingDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 3 (contact_bar_posting_detail) is cast to ContactBarBaseBinding and slot 2
        // (posting_detail_nav_bar) to MapControlsBaseBinding, so a child binding of any other
        // class throws ClassCastException here.
        super(bindingComponent, view, 2
        , (ContactBarBaseBinding) views[3]
        , (ImageButton) views[4]
        , (ImageButton) views[6]
        , (ImageView) views[7]
        , (MapControlsBaseBinding) views[2]
        , (TextView) views[5]);

        if (this.appBarInclude != null) {
            // Linking each child to this binding routes its rebind requests through this one.
            this.appBarInclude.mContainingBinding = this;
        }

        ((CoordinatorLayout) views[0]).setTag(null);

        ((LinearLayout) views[1]).setTag(null);

        if (this.searchInclude != null) {
            this.searchInclude.mContainingBinding = this;
        }

        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.android_databinding_dirtyFlags = 0L;
        }

        // executeBindings(), hasPendingBindings() and invalidateAll() all handle both includes, so an include added later must be added to
        // all three.
        executeBindingsOn(this.searchInclude);
        executeBindingsOn(this.appBarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.android_databinding_dirtyFlags != 0L) {
                return true;
            }
        }

        // Checks stop at the first pending source: this binding's flag, then searchInclude, then
        // appBarInclude.
        if (this.searchInclude.hasPendingBindings()) {
            return true;
        }
        if (this.appBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero marks this binding dirty. Both children are invalidated next, so their flags
            // are set before the single requestRebind() below.
            android_databinding_dirtyFlags = 4;
        }

            this.searchInclude.invalidateAll();
            this.appBarInclude.invalidateAll();

        requestRebind();
    }
}
