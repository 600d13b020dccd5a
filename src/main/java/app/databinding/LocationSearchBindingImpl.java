/*
 * Turns an inflated search layout rooted in a CoordinatorLayout into a LocationSearchBinding. The
 * public constructor has mapBindings collect four views by id into a five-slot array. The private
 * one casts the slots and passes them to LocationSearchBinding, then tags the root with this
 * binding, and invalidateAll schedules the first bind. No variables are bound, so the overrides
 * just manage one dirty flag under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.realestate.wimoveis.R;

public class LocationSearchBindingImpl extends LocationSearchBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 4; slot 0 is the root CoordinatorLayout.
    sViewsWithIds.put(R.id.lyt_search, 1);
    sViewsWithIds.put(R.id.txt_select_location, 2);
    sViewsWithIds.put(R.id.etxt_search_input, 3);
    sViewsWithIds.put(R.id.recycler_suggested, 4);
  }

  public LocationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 5 = four ids plus the root.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }

  private LocationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Slot 3, etxt_search_input, is the EditText and slot 4, recycler_suggested, is the
    // RecyclerView. Slots 1 and 2 are cast to FrameLayout and ConstraintLayout and must match
    // those views' types in the layout.
    super(bindingComponent, view, 0, (EditText) bindings[3], (FrameLayout) bindings[1],
        (RecyclerView) bindings[4], (ConstraintLayout) bindings[2]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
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
        // Non-zero from construction, or from invalidateAll, until executeBindings resets it.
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
