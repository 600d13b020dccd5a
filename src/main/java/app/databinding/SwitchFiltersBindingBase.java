/*
 * Abstract data-binding base for a filter panel with one action button, a money selector, a
 * unit-type button selector, a floor row selection, a single switch and a results RecyclerView. A
 * subclass hands the views in through a positional constructor, which keeps seven of them under
 * generic names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.realestate.widget.REButtonSelector;
import com.elriren.realestate.widget.REMoneySelector;
import com.elriren.realestate.widget.RERowSelection;
import com.elriren.realestate.widget.RESwitchSelection;

public abstract class SwitchFiltersBindingBase extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final REMoneySelector moneySelector;

  @NonNull
  public final RecyclerView filtersRecycler;

  @NonNull
  public final REButtonSelector buttonSelector;

  @NonNull
  public final RERowSelection rowSelection;

  @NonNull
  public final RESwitchSelection switchSelection;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The divider and both title text views are accepted without being stored. Unlike
   * MapFiltersBindingBase there is no group and no second switch.
   */
  public SwitchFiltersBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, View divider, REMoneySelector moneySelector,
      RecyclerView recyclerUnitsFiltered, REButtonSelector unitTypeSelector,
      RERowSelection unitsFloor, RESwitchSelection expenses, TextView txttitle,
      ConstraintLayout root, TextView titleFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter applyButton is stored as actionButton. Likewise recyclerUnitsFiltered becomes
    // filtersRecycler, unitTypeSelector becomes buttonSelector, unitsFloor becomes rowSelection
    // and expenses becomes switchSelection.
    this.actionButton = applyButton;
    this.moneySelector = moneySelector;
    this.filtersRecycler = recyclerUnitsFiltered;
    this.buttonSelector = unitTypeSelector;
    this.rowSelection = unitsFloor;
    this.switchSelection = expenses;
    this.rootLayout = root;
  }
}
