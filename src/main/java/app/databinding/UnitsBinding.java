/*
 * Data binding for the posting-units list item. It maps five child ids to array slots, passes them
 * to UnitsBindingBase in that base's parameter order, and registers itself on the root. A single
 * long flag holds pending state: it is set by invalidateAll(), cleared by executeBindings()
 * without any view being written, and read by hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class UnitsBinding extends UnitsBindingBase {

  /**
   * Maps ids to slots 1 to 5. Slot 0 is the root LinearLayout, which UnitsBindingBase keeps as
   * unitsContainer.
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
    // The highest slot is 5, so mapBindings is asked for 6 entries.
    sViewsWithIds.put(R.id.txt_title, 1);
    sViewsWithIds.put(R.id.unitTypeSelector, 2);
    sViewsWithIds.put(R.id.header_units_size, 3);
    sViewsWithIds.put(R.id.recyclerUnitsFiltered, 4);
    sViewsWithIds.put(R.id.linea5, 5);
  }

  public UnitsBinding(androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Resolves every mapped view once and hands the array to the private constructor.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
  }
  private UnitsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Order is header_units_size (3), linea5 (5), recyclerUnitsFiltered (4), root (0), txt_title
    // (1) and unitTypeSelector (2). The base therefore stores header_units_size as its titleText
    // field, and unitTypeSelector must be a Spinner.
    super(_bindingComponent, _root, 0
        , (android.widget.TextView) _bindings[3]
        , (android.view.View) _bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) _bindings[4]
        , (android.widget.LinearLayout) _bindings[0]
        , (android.widget.TextView) _bindings[1]
        , (android.widget.Spinner) _bindings[2]
        );
    // unitsContainer is slot 0, so this clears the root's plain tag before the binding is stored
    // under R.id.dataBinding.
    this.unitsContainer.setTag(null);
    _root.setTag(R.id.dataBinding, this);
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
