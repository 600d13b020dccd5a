/*
 * Fills OperationTypeBinding from a layout whose root is a ConstraintLayout. mapBindings places
 * the root at slot 0 and the five buttons at slots 1 to 5 by id. The private constructor passes
 * them in OperationTypeBinding's order, and the root itself becomes the container field. It then
 * clears the root's tag, tags the view with this binding and requests the first bind, while the
 * overrides track a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class OperationTypeBindingImpl extends OperationTypeBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    // Slot 0 is left for the root, which doubles as the container.
    sViewsWithIds.put(R.id.btn_buy, 1);
    sViewsWithIds.put(R.id.btn_rent, 2);
    sViewsWithIds.put(R.id.btn_development, 3);
    sViewsWithIds.put(R.id.btn_add, 4);
    sViewsWithIds.put(R.id.btn_add_1, 5);
  }

  public OperationTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 6 slots: five buttons plus the root.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  private OperationTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // btn_add at slot 4 and btn_add_1 at slot 5 come first to match btnAdd and btnAdd1. Then come
    // btn_buy at 1, btn_development at 3 and btn_rent at 2, with slot 0 as the container.
    super(bindingComponent, view, 0, (Button) bindings[4], (Button) bindings[5], (Button) bindings[1],
        (Button) bindings[3], (Button) bindings[2], (ConstraintLayout) bindings[0]);
    // The root is kept as a field here, so its tag is cleared through container rather than
    // through the bindings array.
    container.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
        return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
