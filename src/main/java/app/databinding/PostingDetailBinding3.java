/*
 * Binds a posting detail layout that contains two included layouts, a nav bar and a contact bar,
 * and owns their bindings. mapBindings fills an eight-slot array with views and, at slots 2 and 3,
 * the child bindings described by sIncludes. The constructor then links those children back to
 * this binding. invalidateAll, executeBindings and hasPendingBindings each forward to both
 * children.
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

public class PostingDetailBinding3 extends ToolbarBaseBinding {

  /**
   * The size 8 matches the slot count passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  public static final SparseIntArray sViewsWithIds;

  static {
    // Declares that the view in slot 1, the LinearLayout, holds both includes, with their bindings
    // going to slots 2 and 3 using the listed layout resources.
    sIncludes.setIncludes(1, new String[] {"posting_detail_nav_bar", "contact_bar_posting_detail"},
    new int[] {2, 3}, new int[] {R.layout.posting_detail_nav_bar,
      R.layout.contact_bar_posting_detail});
  sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.igb_back, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.igb_share, 6);
        sViewsWithIds.put(R.id.container_map, 7);
  }

  public long mDirtyFlags = -1L;


  public PostingDetailBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  // Receives the views and included bindings found by mapBindings.
  private PostingDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes contactBar and slot 2 becomes navBar, matching the indices set in sIncludes.
    super(bindingComponent, root, 2, (ContactBarBaseBinding) bindings[3], (FrameLayout) bindings[7],
        (ImageButton) bindings[4], (ImageButton) bindings[6], (MapControlsBaseBinding) bindings[2],
        (TextView) bindings[5]);

    // Make the included bindings point back to this one.
    ViewDataBinding contactBar = this.contactBar;
    if(contactBar != null) {
        contactBar.mContainingBinding = this;
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ViewDataBinding navBar = this.navBar;
    if(navBar != null) {
        navBar.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
      // The children's bindings run in the same pass, nav bar first, after this binding's flag is
      // cleared.
      executeBindingsOn(this.navBar);
      executeBindingsOn(this.contactBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // A child with pending work makes this whole binding pending, even when its own flag is 0.
    if (this.navBar.hasPendingBindings()) {
        return true;
    }
    if (this.contactBar.hasPendingBindings()) {
        return true;
    }
    return false;
 }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses 4 rather than 1; the shown code only checks that the flag is nonzero.
      mDirtyFlags = 4L;
    }
      // Because mContainingBinding points at this binding, rebinds the children request are passed
      // up to it, so one scheduled pass covers all three bindings.
      this.navBar.invalidateAll();
      this.contactBar.invalidateAll();
    requestRebind();
  }
}
