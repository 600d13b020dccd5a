/*
 * Binds a paged screen whose root FrameLayout holds a ConstraintLayout with an included contact
 * bar. mapBindings fills six slots: the root at 0, the ConstraintLayout at 1, the include's
 * binding at 2 as sIncludes states, and the pager, close image and page indicator at 3 to 5 from
 * the id table. contactBar is adopted as a child, and each dirty-flag method forwards to it, so
 * both bindings are invalidated, checked and executed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elriren.realestate.wimoveis.R;

public class PostingGalleryBinding extends PostingGalleryBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // binding-array index of each view that has an id
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes =
            new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"contact_bar_posting_detail"}, new int[]{2}, new int[]{R.layout.contact_bar_posting_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.txt_page_indicator, 5);
    }

    public PostingGalleryBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private PostingGalleryBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0, the root, also serves as the container argument. That is why its tag is cleared
        // through this.container rather than through a cast of slot 0.
        super(component, root, 1
            , (FrameLayout) bindings[0]
            , (ContactBarBaseBinding) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[3]
            );
        this.container.setTag(null);
        // make this binding the parent of the included contact bar binding
        ViewDataBinding included = this.contactBar;
        if (included != null) {
            // Routes the contact bar's rebind requests through this binding.
            included.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child first lets the single requestRebind pass cover it. contactBar
        // must be non-null here.
        contactBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contactBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the contact bar's pending bindings right after this binding's flags are cleared.
        executeBindingsOn(contactBar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
