/*
 * Data binding for the location filter layout. It maps four child ids to array slots, hands the
 * views to RecyclerContainerBindingBase in that base's parameter order, and registers itself on
 * the root. A single long flag tracks whether a rebind is pending: invalidateAll() sets it,
 * executeBindings() clears it, and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class LocationFilterBinding2 extends RecyclerContainerBindingBase {

  /**
   * Maps ids to slots 1 to 4 of the mapBindings array. Slot 0 is left for the root and is read as
   * a ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();


  /**
   * Starts at -1, so hasPendingBindings() is true before invalidateAll() first runs.
   */
  public long mDirtyFlags = -1L;

  static {
    // The highest slot is 4, so 5 entries are requested from mapBindings.
    sViewsWithIds.put(R.id.txt_select_location, 1);
    sViewsWithIds.put(R.id.txt_location_selected, 2);
    sViewsWithIds.put(R.id.txt_near_by, 3);
    sViewsWithIds.put(R.id.recycler_filters, 4);
  }

  public LocationFilterBinding2(androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Resolves all views once and passes the resulting array to the private constructor.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
  }
  private LocationFilterBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // The order is root (0), recycler_filters (4), txt_location_selected (2), txt_near_by (3),
    // then txt_select_location (1). Slot 1 is cast to ConstraintLayout, so a different widget type
    // at that id throws ClassCastException.
    super(_bindingComponent, _root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) _bindings[4]
        , (android.widget.TextView) _bindings[2]
        , (android.widget.TextView) _bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[1]
        );
    // Clears the plain tag on the base class's headerLayout view. The binding itself is stored
    // next under the separate R.id.dataBinding key.
    this.headerLayout.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Resetting to 0 is the only effect, so no view content changes when bindings run.
      mDirtyFlags = 0;
      return;
    }
  }

  /**
   * Sets the flag under the lock and calls requestRebind() outside it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // requestRebind() is a ViewDataBinding call that schedules executeBindings() later rather than
    // running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending means any nonzero value, the initial -1 included.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
