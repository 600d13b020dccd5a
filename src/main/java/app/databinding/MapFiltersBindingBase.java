/*
 * Abstract data-binding base for a filter panel that combines a money selector, a unit-type button
 * selector, a floor row selection, two switches and a results RecyclerView under one apply button.
 * A subclass passes the views in a fixed order, and the constructor stores nine of them under
 * generic field names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.realestate.widget.REButtonSelector;
import com.elriren.realestate.widget.REMoneySelector;
import com.elriren.realestate.widget.RERowSelection;
import com.elriren.realestate.widget.RESwitchSelection;

public abstract class MapFiltersBindingBase extends ViewDataBinding {

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Group filtersGroup;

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
  public final RESwitchSelection secondSwitchSelection;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Positional parameters. The two dividers and the two title text views are accepted but not
   * stored.
   */
  public MapFiltersBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, View divider, View divider2, Group filtersGroup,
      REMoneySelector moneySelector, RecyclerView recyclerUnitsFiltered,
      REButtonSelector unitTypeSelector, RERowSelection unitsFloor, RESwitchSelection expenses,
      RESwitchSelection privateSwitch, TextView titleFilter, ConstraintLayout root, TextView txttitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.filtersGroup = filtersGroup;
    this.moneySelector = moneySelector;
    // Parameter and field names differ from here on: recyclerUnitsFiltered becomes filtersRecycler
    // and unitTypeSelector becomes buttonSelector.
    this.filtersRecycler = recyclerUnitsFiltered;
    this.buttonSelector = unitTypeSelector;
    // unitsFloor is stored as rowSelection, expenses as switchSelection and privateSwitch as
    // secondSwitchSelection.
    this.rowSelection = unitsFloor;
    this.switchSelection = expenses;
    this.secondSwitchSelection = privateSwitch;
    // Holds the view passed as root, which can differ from the _root handed to ViewDataBinding.
    this.rootLayout = root;
  }
}
