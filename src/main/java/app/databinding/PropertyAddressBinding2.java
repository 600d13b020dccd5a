/*
 * Data binding for a two-text-view property address layout. It maps the title and address ids to
 * array slots and passes them to TextPairBindingBase, address first. It then tags the root with
 * itself and marks itself dirty through a single long flag that executeBindings() clears without
 * writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class PropertyAddressBinding2 extends TextPairBindingBase {

  /**
   * Maps ids to slots 1 and 2. Slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();


  /**
   * Starts at -1, so hasPendingBindings() is true before invalidateAll() first runs.
   */
  public long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
      return;
    }
  }

  static {
    // Two mapped slots plus the root means 3 array entries, the count given to mapBindings.
    sViewsWithIds.put(R.id.txt_title, 1);
    sViewsWithIds.put(R.id.txt_address, 2);
  }

  public PropertyAddressBinding2(androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Views are resolved once here and reused for the life of the binding.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
  }
  private PropertyAddressBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // txt_address (slot 2) is passed before txt_title (slot 1), so swapping these swaps what the
    // superclass receives.
    super(_bindingComponent, _root, 0
        , (android.widget.TextView) _bindings[2]
        , (android.widget.TextView) _bindings[1]
        );
    ((android.widget.LinearLayout) _bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and schedules a rebind, so the binding is pending right after
    // construction.
    invalidateAll();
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
