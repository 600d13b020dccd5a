package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

/**
 * Binding for the search filters layout. It has no bound variables, so its dirty state is a single
 * flag word.
 */
public class SearchFiltersBinding extends SelectorListBindingBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();


  /**
   * Starts at -1 so hasPendingBindings() reports pending work even before invalidateAll() first runs. Any nonzero value counts
   * as dirty.
   */
  public long mDirtyFlags = -1L;

  /**
   * Clears every flag. After this, hasPendingBindings() returns false until invalidateAll() sets the word again.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
      return;
    }
  }

  static {
    // Slot numbers 1 to 13 index into the array built in the public constructor. Slot 0 is left
    // for the root view, which has no entry here.
    sViewsWithIds.put(R.id.txt_where, 1);
    sViewsWithIds.put(R.id.txt_select_location, 2);
    sViewsWithIds.put(R.id.txt_location_selected, 3);
    sViewsWithIds.put(R.id.recycler_filters, 4);
    sViewsWithIds.put(R.id.row_property_type, 5);
    sViewsWithIds.put(R.id.people_selector, 6);
    sViewsWithIds.put(R.id.bed_selector, 7);
    sViewsWithIds.put(R.id.money_selector, 8);
    sViewsWithIds.put(R.id.row_pension, 9);
    sViewsWithIds.put(R.id.divider_6, 10);
    sViewsWithIds.put(R.id.btn_search, 11);
    sViewsWithIds.put(R.id.group_filters_zp, 12);
    sViewsWithIds.put(R.id.group_row_pension, 13);
  }

  public SearchFiltersBinding(androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
    // 14 slots are one for the root plus the 13 ids mapped above. Adding an id without raising
    // this count would leave its index outside the array.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 14, null, sViewsWithIds));
  }
  private SearchFiltersBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Casts are passed in superclass parameter order, not in slot order; for example, slot 7 comes
    // first because the superclass takes the bed selector first.
    super(_bindingComponent, _root, 0
        , (com.elriren.realestate.widget.REButtonSelector) _bindings[7]
        , (android.widget.Button) _bindings[11]
        , (android.view.View) _bindings[10]
        , (androidx.constraintlayout.widget.Group) _bindings[12]
        , (androidx.constraintlayout.widget.Group) _bindings[13]
        , (com.elriren.realestate.widget.REMoneySelector) _bindings[8]
        , (com.elriren.realestate.widget.REButtonSelector) _bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) _bindings[4]
        , (com.elriren.realestate.widget.RERowSelection) _bindings[9]
        , (com.elriren.realestate.widget.RERowSelection) _bindings[5]
        , (android.widget.TextView) _bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[2]
        , (android.widget.TextView) _bindings[1]
        );
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) _bindings[0]).setTag(null);
    // The root is tagged with this binding before invalidateAll(), so the tag is already set when requestRebind() runs.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Marks the binding dirty under the lock, then calls requestRebind() outside it, so the lock is not held
   * during requestRebind().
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
