/*
 * Concrete binding for the posting success screen: an app bar with a back button, a scroll view
 * with a success image, title, subtitle and recommended list, and an included button bar on the
 * root. The constructor fills eleven slots, passes the views and the child ButtonBarBaseBinding to
 * AppBarBaseBinding, links the child back and invalidates both. The screen is pending while its
 * own flag or the button bar's is nonzero, and rebinding or invalidating it also reaches the
 * button bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elriren.realestate.wimoveis.R;

public class PostingSuccessBinding extends AppBarBaseBinding {


    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long android_databinding_dirtyFlags = -1L;

    static {
        // The include hangs off the root (slot 0), and its binding goes to slot 1; the ids take
        // slots 2 to 10, for eleven in all.
        includes.setIncludes(0, new String[]{"bottom_post_multi_lead"}, new int[]{1}
                , new int[]{R.layout.bottom_post_multi_lead});
        viewIds.put(R.id.appbar, 2);
        viewIds.put(R.id.topbar, 3);
        viewIds.put(R.id.igb_back, 4);
        viewIds.put(R.id.scroll_view, 5);
        viewIds.put(R.id.img_success, 6);
        viewIds.put(R.id.title, 7);
        viewIds.put(R.id.contact_divider, 8);
        viewIds.put(R.id.subtitle, 9);
        viewIds.put(R.id.recycler_posting_recommended, 10);
    }

    public PostingSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewIds));
    }

    private PostingSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 1 is cast to ButtonBarBaseBinding and becomes bottomPostMultiLead. contact_divider
        // (8) is cast to FrameLayout, so that id must name a FrameLayout in the layout.
        super(bindingComponent, view, 1
                , (AppBarLayout) views[2]
                , (FrameLayout) views[8]
                ,(ImageButton) views[4],
                (ImageView) views[6]
                , (ButtonBarBaseBinding) views[1]
                , (RecyclerView) views[10]
                , (NestedScrollView) views[5]
                , (TextView) views[9]
                , (TextView) views[7]
                , (LinearLayout) views[3]);

        ((CoordinatorLayout) views[0]).setTag(null);

        if (this.bottomPostMultiLead != null) {
            // Linking the child routes its rebind requests through this binding.
            this.bottomPostMultiLead.mContainingBinding = this;
        }

        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.android_databinding_dirtyFlags = 0L;
        }

        // executeBindings() skips a null check here even though the constructor has one, so bottomPostMultiLead
        // must be present by this point.
        executeBindingsOn(this.bottomPostMultiLead);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.android_databinding_dirtyFlags != 0L) {
                return true;
            }
        }

        // A pending button bar makes the whole screen pending, even when this binding's own flag
        // is 0.
        if (this.bottomPostMultiLead.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            android_databinding_dirtyFlags = 2;
        }

        // The child's flag is set here, so the executeBindingsOn() call in the next
        // executeBindings() finds it dirty.
        this.bottomPostMultiLead.invalidateAll();

        requestRebind();
    }
}
