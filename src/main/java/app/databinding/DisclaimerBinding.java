/*
 * Binds a disclaimer layout with no binding variables, passing the root ConstraintLayout and four
 * found views to the parent and keeping only a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elriren.realestate.wimoveis.R;

public class DisclaimerBinding extends ListItemPostingDataBinding {

  /**
   * Slot indices for mapBindings; 0 is the root, so the four ids take 1 to 4 and the array size
   * passed below is 5.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.divider_2, 1);
    VIEWS_WITH_IDS.put(R.id.container_complaint_diclaimer, 2);
    VIEWS_WITH_IDS.put(R.id.txt_disclaimer, 3);
    VIEWS_WITH_IDS.put(R.id.line_disclaimer_botton, 4);
  }

  public long dirtyFlags = -1L;

  public DisclaimerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }

  private DisclaimerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Index 0, the root ConstraintLayout, is passed as the root argument; its tag is cleared
    // below.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[1]
        , (View) bindings[4]
        , (TextView) bindings[3]
        );
    // this.root is the inherited field holding bindings[0], not the constructor parameter.
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks bindings pending, and executeBindings does not test individual
      // bits, so 0x2 here acts the same as the 0x1 used by the sibling bindings.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
