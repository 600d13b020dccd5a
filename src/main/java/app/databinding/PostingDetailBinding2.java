/*
 * Binds a posting-detail layout that embeds two included layouts inside a linear container.
 * mapBindings builds an eight-slot array in which the includes arrive as binding objects at slots
 * 2 and 3, and four ids fill slots 4 to 7. The private constructor hands these to the parent,
 * links each included binding back to this one and registers itself on the root. Invalidation, the
 * pending check and execution all cascade from this binding to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class PostingDetailBinding2 extends MapFooterBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes live in the view at slot 1; the first name goes to slot 2 and the second to
        // slot 3, each with the layout resource in the same position.
        sIncludes.setIncludes(1, new String[]{"posting_detail_nav_bar", "contact_bar_posting_detail"},
                new int[]{2, 3},
                new int[]{R.layout.posting_detail_nav_bar, R.layout.contact_bar_posting_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.igb_back, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.igb_share, 6);
        sViewsWithIds.put(R.id.container_map, 7);
    }

    public long mDirtyFlags = -1L;

    public PostingDetailBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views; index 0 is the root layout.
    private PostingDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count given to ViewDataBinding; slots 3 and 2 carry the
        // included bindings, not plain views.
        super(bindingComponent, root, 2, (ContactBarBaseBinding) bindings[3], (FrameLayout) bindings[7],
                (ImageButton) bindings[4], (ImageButton) bindings[6], (MapControlsBaseBinding) bindings[2],
                (TextView) bindings[5]);
        // Registers this binding as the container of the included layout.
        if (navBar != null) {
            // With this link, a rebind that the included binding requests is scheduled through
            // this binding rather than on its own.
            navBar.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (mapControls != null) {
            mapControls.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Uses bit 0x4 for this binding, then calls invalidateAll() on both included bindings so they are marked
     * as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        mapControls.invalidateAll();
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding counts as pending for this one too.
        if (mapControls.hasPendingBindings()) {
            return true;
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * After clearing its own flags, calls executeBindingsOn() on each included binding.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mapControls);
        executeBindingsOn(navBar);
    }
}
