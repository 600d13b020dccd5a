/*
 * Binds the posting detail screen, whose top view is a CoordinatorLayout, to the views and nested
 * bindings that ListScreenBinding3 takes. Plain views are located through sViewsWithIds, and four
 * included layouts become child bindings through sIncludes. An optional finished-listing bar is
 * wrapped in an InfoItemBinding. The child bindings are linked back to this one, and
 * invalidateAll, hasPendingBindings and executeBindings act on this binding's flag first and then
 * on the four children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class PostingDetailBinding4 extends ListScreenBinding3  {

    /**
     * Each setIncludes entry gives the slot of the view that holds the include, the included
     * layout's name, the slot its binding goes to and its layout resource; for example, the
     * include inside slot 0 binds contact_bar_posting_detail into slot 9, which the constructor
     * casts to ContactBarBaseBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 29 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0
            , new String[] {"contact_bar_posting_detail"}
            , new int[] {9}
            , new int[] {R.layout.contact_bar_posting_detail});
        sIncludes.setIncludes(1
            , new String[] {"posting_finished_image"}
            , new int[] {7}
            , new int[] {R.layout.posting_finished_image});
        sIncludes.setIncludes(3
            , new String[] {"posting_detail_nav_bar"}
            , new int[] {6}
            , new int[] {R.layout.posting_detail_nav_bar});
        sIncludes.setIncludes(4
            , new String[] {"list_item_posting_data"}
            , new int[] {8}
            , new int[] {R.layout.list_item_posting_data});
        // Slots 5 and 10 to 28 are found by ID, and slots 6 to 9 hold the include bindings set up
        // above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.posting_detail_bar_aviso_finalizado, 5);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.lyt_toolbar, 11);
        sViewsWithIds.put(R.id.igb_back, 12);
        sViewsWithIds.put(R.id.toolbar_title, 13);
        sViewsWithIds.put(R.id.igb_share, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.txt_title_more_properties_top, 16);
        sViewsWithIds.put(R.id.guideline4, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
        sViewsWithIds.put(R.id.recycler_posting_recommended_top, 19);
        sViewsWithIds.put(R.id.img, 20);
        sViewsWithIds.put(R.id.container, 21);
        sViewsWithIds.put(R.id.container_touch_area, 22);
        sViewsWithIds.put(R.id.recycler, 23);
        sViewsWithIds.put(R.id.txt_title_more_properties, 24);
        sViewsWithIds.put(R.id.progress_bar_more_properties, 25);
        sViewsWithIds.put(R.id.recycler_posting_recommended, 26);
        sViewsWithIds.put(R.id.group_posting_info, 27);
        sViewsWithIds.put(R.id.img_close, 28);
    }

    public PostingDetailBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private PostingDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed on not as a view but as the InfoItemBinding built by bindFinishedBar,
        // or as null when the layout has no posting_detail_bar_aviso_finalizado view; 4 reserves
        // four observed-field slots in the base.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (ContactBarBaseBinding) bindings[9]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.view.View) bindings[22]
                , (EmptyBindingBase) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[27]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (android.widget.ImageButton) bindings[12]
                , (android.widget.ImageButton) bindings[14]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.LinearLayout) bindings[11]
                , (MapControlsBaseBinding) bindings[6]
                , bindings[5] != null ? bindFinishedBar((View) bindings[5]) : null
                , (android.widget.ProgressBar) bindings[25]
                , (ListItemPostingDataBinding) bindings[8]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.core.widget.NestedScrollView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[16]
                );
        // Setting mContainingBinding makes a child's requestRebind forward to this binding instead
        // of scheduling its own pass; a null child field is skipped.
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        topLayout.setTag(null);
        bottomLayout.setTag(null);
        if (searchBar != null) {
            searchBar.mContainingBinding = this;
        }
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        if (emptyState != null) {
            emptyState.mContainingBinding = this;
        }
        if (loadingOverlay != null) {
            loadingOverlay.mContainingBinding = this;
        }
        overlayFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the finished-listing bar; it must contain the txt_aviso_finalizado view.
    private static InfoItemBinding bindFinishedBar(View barView) {
        // Searches the bar's descendants for the txt_aviso_finalizado view.
        TextView finishedText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(barView, R.id.txt_aviso_finalizado);
        if (finishedText == null) {
            // The exception message carries the full resource name of the missing ID, read from
            // the bar view's resources.
            String resourceName = barView.getResources().getResourceName(R.id.txt_aviso_finalizado);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // barView must itself be a ConstraintLayout, or this cast throws a ClassCastException.
        return new InfoItemBinding((ConstraintLayout) barView, finishedText);
    }

    /**
     * Sets 0x10 as its nonzero marker and also invalidates the four child bindings, so the next
     * pass covers the whole screen; these calls need all four child fields to be non-null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        emptyState.invalidateAll();
        searchBar.invalidateAll();
        loadingOverlay.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }
    /**
     * Checks this binding's flag and then each child in turn, returning true at the first one with
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Resets this binding's flag, then runs each child's pending bindings through
     * executeBindingsOn, in the same order that invalidateAll used.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyState);
        executeBindingsOn(searchBar);
        executeBindingsOn(loadingOverlay);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
