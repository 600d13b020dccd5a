/*
 * Fills ListLayoutBinding from a layout rooted in a CoordinatorLayout that holds a back ImageView,
 * a title TextView and a RecyclerView. The public constructor has mapBindings collect the three
 * views by id. The private one passes them in the superclass's order, then tags the root with this
 * binding and schedules a bind. The overrides track a single dirty flag under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.realestate.wimoveis.R;

public class ToolbarListBindingImpl extends ListLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    // back, toolbar_title and recycler take slots 1 to 3; slot 0 is the root.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.recycler, 3);
  }

  public ToolbarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 4 slots: three ids and the root.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  private ToolbarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Order is back at slot 1, recycler at 3, then toolbar_title at 2.
    super(bindingComponent, view, 0, (ImageView) bindings[1], (RecyclerView) bindings[3],
        (TextView) bindings[2]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Lets the library look up this binding from the root view.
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
            // True from construction until executeBindings runs, and true again after each
            // invalidateAll.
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
