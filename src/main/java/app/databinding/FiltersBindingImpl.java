/*
 * Collects forty-three views of a filter form whose root is a ScrollView and hands them, cast to
 * their widget types, to FilterFormBaseBinding. mapBindings places each view at the slot listed
 * for its id. The private constructor reads those slots in the order the superclass constructor
 * expects, then tags the root with this binding and requests a first bind. The overrides keep only
 * one dirty flag, guarded by this object's monitor, because the binding holds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.widget.REAreaSelector;
import com.elriren.realestate.widget.REButtonSelector;
import com.elriren.realestate.widget.REButtonSelectorProperty;
import com.elriren.realestate.widget.RECondoFeeSelector;
import com.elriren.realestate.widget.REKeywordSelector;
import com.elriren.realestate.widget.REMoneySelector;
import com.elriren.realestate.widget.RERowSelection;
import com.elriren.realestate.widget.RESwitchSelection;
import com.elriren.realestate.wimoveis.R;

public class FiltersBindingImpl extends FilterFormBaseBinding {
  /**
   * Slot numbers run from 1 to 43 with no gaps, and slot 0 is the root ScrollView. Adding an id
   * means giving it slot 44 and raising the array size passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Any non-zero value means pending; -1 keeps hasPendingBindings true until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.divider_1, 1);
    sViewsWithIds.put(R.id.row_property_type, 2);
    sViewsWithIds.put(R.id.row_property_type_first, 3);
    sViewsWithIds.put(R.id.money_selector, 4);
    sViewsWithIds.put(R.id.switch_exclude_under_develop, 5);
    sViewsWithIds.put(R.id.divider_5, 6);
    sViewsWithIds.put(R.id.switch_credit, 7);
    sViewsWithIds.put(R.id.divider_6, 8);
    sViewsWithIds.put(R.id.txt_advanced_filters, 9);
    sViewsWithIds.put(R.id.input_expenses, 10);
    sViewsWithIds.put(R.id.bedroom_selector, 11);
    sViewsWithIds.put(R.id.rooms_selector, 12);
    sViewsWithIds.put(R.id.bathroom_selector, 13);
    sViewsWithIds.put(R.id.garage_selector, 14);
    sViewsWithIds.put(R.id.area_selector, 15);
    sViewsWithIds.put(R.id.switch_allows_pets, 16);
    sViewsWithIds.put(R.id.divider_19, 17);
    sViewsWithIds.put(R.id.row_antique, 18);
    sViewsWithIds.put(R.id.divider_3, 19);
    sViewsWithIds.put(R.id.row_rooms_type, 20);
    sViewsWithIds.put(R.id.divider_4, 21);
    sViewsWithIds.put(R.id.row_services, 22);
    sViewsWithIds.put(R.id.divider_9, 23);
    sViewsWithIds.put(R.id.row_general, 24);
    sViewsWithIds.put(R.id.divider_10, 25);
    sViewsWithIds.put(R.id.row_publish, 26);
    sViewsWithIds.put(R.id.divider_11, 27);
    sViewsWithIds.put(R.id.row_multimedia, 28);
    sViewsWithIds.put(R.id.row_seller_type, 29);
    sViewsWithIds.put(R.id.divider_7, 30);
    sViewsWithIds.put(R.id.row_areas_privativas, 31);
    sViewsWithIds.put(R.id.divider_13, 32);
    sViewsWithIds.put(R.id.row_areas_comuns, 33);
    sViewsWithIds.put(R.id.divider_14, 34);
    sViewsWithIds.put(R.id.row_exterior, 35);
    sViewsWithIds.put(R.id.divider_15, 36);
    sViewsWithIds.put(R.id.row_amenidades, 37);
    sViewsWithIds.put(R.id.divider_16, 38);
    sViewsWithIds.put(R.id.row_keyword, 39);
    sViewsWithIds.put(R.id.switch_show_notices_contacted, 40);
    sViewsWithIds.put(R.id.divider_18, 41);
    sViewsWithIds.put(R.id.switch_show_properties, 42);
    sViewsWithIds.put(R.id.divider_8, 43);
  }

  public FiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 44 slots: 43 ids plus the root.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 44, null, sViewsWithIds));
  }

  private FiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. The list starts with slot
    // 15, area_selector as REAreaSelector, then slot 13, bathroom_selector, and slot 11,
    // bedroom_selector, both as REButtonSelector. If the layout ids are renumbered, these indexes
    // must change too, or a field gets the wrong view or a ClassCastException results.
    super(bindingComponent, view, 0, (REAreaSelector) bindings[15], (REButtonSelector) bindings[13],
        (REButtonSelector) bindings[11], (View) bindings[1], (View) bindings[25], (View) bindings[27],
        (View) bindings[32], (View) bindings[34], (View) bindings[36], (View) bindings[38], (View) bindings[41],
        (View) bindings[17], (View) bindings[19], (View) bindings[21], (View) bindings[6], (View) bindings[8],
        (View) bindings[30], (View) bindings[43], (View) bindings[23], (REButtonSelector) bindings[14],
        (RECondoFeeSelector) bindings[10], (REMoneySelector) bindings[4], (REButtonSelector) bindings[12],
        (RERowSelection) bindings[37], (RERowSelection) bindings[18], (RERowSelection) bindings[33],
        (RERowSelection) bindings[31], (RERowSelection) bindings[35], (RERowSelection) bindings[24],
        (REKeywordSelector) bindings[39], (RERowSelection) bindings[28], (RERowSelection) bindings[2],
        (REButtonSelectorProperty) bindings[3], (RERowSelection) bindings[26], (RERowSelection) bindings[20],
        (RERowSelection) bindings[29], (RERowSelection) bindings[22], (RESwitchSelection) bindings[16],
        (RESwitchSelection) bindings[7], (RESwitchSelection) bindings[5], (RESwitchSelection) bindings[40],
        (RESwitchSelection) bindings[42], (TextView) bindings[9]);
    ((ScrollView) bindings[0]).setTag(null);
    // Lets the library find this binding again from the root view.
    view.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // This lock pairs with the ones in hasPendingBindings and invalidateAll, so reads and writes
    // of mDirtyFlags from different threads stay consistent.
    synchronized(this) {
        // No expressions depend on the flags, so clearing them is the whole bind.
        mDirtyFlags = 0L;
        return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Tested under the same lock that executeBindings and invalidateAll use when writing it.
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
    // Called outside the synchronized block, so scheduling the rebind does not hold this object's
    // monitor.
    requestRebind();
  }
}
