/*
 * Binds a posting detail layout that includes a contact bar layout with its own binding. The
 * included binding becomes this one's child: its rebind requests route through this binding, and
 * executeBindings, hasPendingBindings and invalidateAll each forward to it after handling this
 * binding's own dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.realestate.wimoveis.R;

public class PostingDetailBinding5 extends PostingListBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    // Slot 1, the ConstraintLayout, holds the include tagged contact_bar_posting_detail, and that
    // include's binding goes into slot 2.
    INCLUDES.setIncludes(1, new String[]{"contact_bar_posting_detail"}, new int[]{2}, new int[]{R.layout.contact_bar_posting_detail});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.img_chevron, 3);
    VIEWS_WITH_IDS.put(R.id.recycler, 4);
  }

  public long dirtyFlags = -1L;

  public PostingDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }

  private PostingDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The 1 is the count of observed local fields, and slot 2 holds a binding object, not a view.
    super(bindingComponent, root, 1
        , (ContactBarBaseBinding) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[4]
        );
    ViewDataBinding _localContactBar = this.contactBar;
    if (_localContactBar != null) {
      // Linking the child makes its requestRebind defer to this binding.
      _localContactBar.mContainingBinding = this;
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    executeBindingsOn(super.contactBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding is clean; in that case the child's state decides the result.
    if (super.contactBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes executeBindingsOn rerun its bindings on the next pass.
    super.contactBar.invalidateAll();
    requestRebind();
  }
}
