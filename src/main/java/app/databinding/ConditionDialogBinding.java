/*
 * Data binding for the condition dialog layout. It maps five child ids to array slots, casts those
 * views into the superclass, tags the root with itself and marks itself dirty. Binding state is a
 * single long: invalidateAll() sets it to 1, executeBindings() resets it to 0 without writing any
 * view, and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class ConditionDialogBinding extends PlaceholderBindingBase {

  /**
   * Maps view ids to slots in the array that mapBindings fills. Slot 0 is not listed and is read
   * below as the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();


  /**
   * Starts at -1, so hasPendingBindings() is true before invalidateAll() first runs.
   */
  public long mDirtyFlags = -1L;

  static {
    // The slots run 1 to 5, so the array needs 6 entries, which is the count passed to
    // mapBindings.
    sViewsWithIds.put(R.id.img_close, 1);
    sViewsWithIds.put(R.id.message, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
    sViewsWithIds.put(R.id.condition, 4);
    sViewsWithIds.put(R.id.btn_filter, 5);
  }

  public ConditionDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Resolves all views once into an Object array and hands it to the private constructor.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
  }
  private ConditionDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Arguments are picked by slot: btn_filter (5) first, then condition (4), img_close (1),
    // message (2) and subtitle (3).
    super(_bindingComponent, _root, 0
        , (android.widget.Button) _bindings[5]
        , (android.widget.TextView) _bindings[4]
        , (android.widget.ImageView) _bindings[1]
        , (android.widget.TextView) _bindings[2]
        , (android.widget.TextView) _bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) _bindings[0]).setTag(null);
    // The binding is stored under the R.id.dataBinding key, separate from the plain tag cleared
    // just above.
    _root.setTag(R.id.dataBinding, this);
    // After the field initialiser has set -1, this leaves the flag at 1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Any value written by invalidateAll() is cleared here, and the early return leaves nothing
      // else to bind.
      mDirtyFlags = 0;
      return;
    }
  }

  /**
   * Sets the flag under the lock and calls requestRebind() after releasing it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // -1 and 1 both count as pending, so only a completed executeBindings() makes this false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
