/*
 * Abstract holder for the filter chips screen's views. The constructor passes the component, root
 * and local field count to ViewDataBinding, then copies the views it receives into public final
 * fields, one assignment each. It keeps no other state and defines no binding logic, leaving
 * executeBindings() and the rest of the binding cycle to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FilterChipsBinding extends androidx.databinding.ViewDataBinding {

  //FIELDS
  @NonNull
  public final com.google.android.material.chip.Chip allRematesChip;
  @NonNull
  public final android.widget.Button applyButton;
  @NonNull
  public final com.google.android.material.chip.Chip excludeRematesChip;
  @NonNull
  public final androidx.constraintlayout.widget.Group hiddenGroup;
  @NonNull
  public final com.elriren.realestate.widget.REMoneySelector moneySelector;
  @NonNull
  public final com.google.android.material.chip.Chip onlyRematesChip;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filtersList;
  @NonNull
  public final com.google.android.material.chip.ChipGroup chipGroup;
  @NonNull
  public final com.elriren.realestate.widget.REButtonSelector buttonSelector;
  @NonNull
  public final com.elriren.realestate.widget.RERowSelection rowSelection;
  @NonNull
  public final com.elriren.realestate.widget.RESwitchSelection allowPetsSwitch;
  @NonNull
  public final com.elriren.realestate.widget.RESwitchSelection showNoticesSwitch;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout filtersRoot;

  // requirement constructor
  public FilterChipsBinding(Object bindingComponent, View rootView, int localFieldCount
    , com.google.android.material.chip.Chip firstChip
    , android.widget.Button applyButton
    , android.view.View bar
    , android.view.View button
    , android.view.View closeButton
    , com.google.android.material.chip.Chip secondChip
    , androidx.constraintlayout.widget.Group group
    , androidx.constraintlayout.widget.Group group2
    , com.elriren.realestate.widget.REMoneySelector moneySelector
    , com.google.android.material.chip.Chip thirdChip
    , androidx.recyclerview.widget.RecyclerView filtersList
    , com.google.android.material.chip.ChipGroup chipGroup
    , com.elriren.realestate.widget.REButtonSelector buttonSelector
    , com.elriren.realestate.widget.RERowSelection rowSelection
    , com.elriren.realestate.widget.RESwitchSelection allowPetsSwitch
    , com.elriren.realestate.widget.RESwitchSelection showNoticesSwitch
    , android.widget.TextView textView
    , android.widget.TextView textView2
    , androidx.constraintlayout.widget.ConstraintLayout filtersRoot
    , android.widget.TextView where
    ) {
    // Must come first, as Java requires; localFieldCount goes straight to ViewDataBinding.
    super(bindingComponent, rootView, localFieldCount);
    // Parameter and field names differ for the three chips: firstChip is stored as allRematesChip,
    // secondChip as excludeRematesChip and thirdChip as onlyRematesChip. A subclass must pass them
    // in that order.
    this.allRematesChip = firstChip;
    this.applyButton = applyButton;
    this.excludeRematesChip = secondChip;
    // The parameter named group, not group2, is stored as hiddenGroup.
    this.hiddenGroup = group;
    this.moneySelector = moneySelector;
    this.onlyRematesChip = thirdChip;
    this.filtersList = filtersList;
    this.chipGroup = chipGroup;
    this.buttonSelector = buttonSelector;
    this.rowSelection = rowSelection;
    this.allowPetsSwitch = allowPetsSwitch;
    this.showNoticesSwitch = showNoticesSwitch;
    this.filtersRoot = filtersRoot;
  }
}
