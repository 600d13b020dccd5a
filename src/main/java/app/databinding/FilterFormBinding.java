/*
 * Abstract base that exposes the views of a form layout as public final fields. These include
 * area, money, condo-fee and keyword selectors, several button selectors, selection rows,
 * switches, two buttons and plain-View separators. A subclass passes every view to the single
 * constructor. The constructor initializes ViewDataBinding first and then copies the views into
 * the fields, so each field is set once. Many parameters share a type, so correctness depends on
 * the subclass passing views in exactly the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elriren.realestate.widget.REAreaSelector;
import com.elriren.realestate.widget.REButtonSelector;
import com.elriren.realestate.widget.REButtonSelectorProperty;
import com.elriren.realestate.widget.RECondoFeeSelector;
import com.elriren.realestate.widget.REKeywordSelector;
import com.elriren.realestate.widget.REMoneySelector;
import com.elriren.realestate.widget.RERowSelection;
import com.elriren.realestate.widget.RESwitchSelection;

public abstract class FilterFormBinding extends ViewDataBinding {
    @NonNull
    public final REAreaSelector areaSelector;

    /**
     * primarySelector, secondarySelector, sortSelector and extraSelector all share the
     * REButtonSelector type, so only the constructor's argument order decides which view each
     * field receives.
     */
    @NonNull
    public final REButtonSelector primarySelector;

    @NonNull
    public final REButtonSelector secondarySelector;

    /**
     * The two MaterialButtons are told apart only by position: leftButton comes before rightButton
     * in the parameter list.
     */
    @NonNull
    public final MaterialButton leftButton;

    @NonNull
    public final MaterialButton rightButton;

    /**
     * Separators are typed as plain View, so any view type a subclass passes at these positions is
     * accepted.
     */
    @NonNull
    public final View separatorA;

    @NonNull
    public final View separatorB;

    @NonNull
    public final View separatorC;

    @NonNull
    public final View separatorD;

    @NonNull
    public final View separatorE;

    @NonNull
    public final View separatorF;

    @NonNull
    public final REButtonSelector sortSelector;

    @NonNull
    public final RECondoFeeSelector condoFeeSelector;

    @NonNull
    public final REMoneySelector moneySelector;

    @NonNull
    public final REButtonSelector extraSelector;

    /**
     * All the RERowSelection fields share one type. A subclass that passes rows out of order would
     * still compile, but the rows would land in the wrong fields.
     */
    @NonNull
    public final RERowSelection roomsRow;

    @NonNull
    public final RERowSelection bathroomsRow;

    @NonNull
    public final RERowSelection parkingRow;

    @NonNull
    public final RERowSelection surfaceRow;

    @NonNull
    public final RERowSelection ageRow;

    @NonNull
    public final RERowSelection floorRow;

    @NonNull
    public final REKeywordSelector keywordSelector;

    @NonNull
    public final RERowSelection priceRow;

    @NonNull
    public final RERowSelection expensesRow;

    @NonNull
    public final REButtonSelectorProperty propertyTypeSelector;

    @NonNull
    public final RERowSelection furnishedRow;

    @NonNull
    public final RERowSelection petsRow;

    @NonNull
    public final RERowSelection garageRow;

    @NonNull
    public final RERowSelection pricesRow;

    /**
     * The five RESwitchSelection fields likewise depend only on argument position: pets, garage,
     * third, fourth, then balcony.
     */
    @NonNull
    public final RESwitchSelection petsSwitch;

    @NonNull
    public final RESwitchSelection garageSwitch;

    @NonNull
    public final RESwitchSelection thirdSwitch;

    @NonNull
    public final RESwitchSelection fourthSwitch;

    @NonNull
    public final RESwitchSelection balconySwitch;

    /**
     * Between rightButton and sortSelector a subclass must supply exactly seventeen View
     * arguments. Counting from 1, separatorA is the 2nd, separatorB the 4th, separatorC the 5th,
     * separatorD the 6th, separatorE the 12th and separatorF the 17th.
     */
    public FilterFormBinding(Object androidxDatabindingDataBindingComponent,
        View androidxDatabindingRoot, int androidxDatabindingLocalFieldCount,
        REAreaSelector areaSelector, REButtonSelector primarySelector,
        REButtonSelector secondarySelector, MaterialButton leftButton, MaterialButton rightButton,
        View divider, View separatorA, View separatorG, View separatorB, View separatorC,
        View separatorD, View separatorH, View separatorI, View separatorJ, View separatorK,
        View separatorL, View separatorE, View separatorM, View separatorN, View separatorO,
        View separatorP, View separatorF,
        REButtonSelector sortSelector, RECondoFeeSelector condoFeeSelector,
        REMoneySelector moneySelector, REButtonSelector extraSelector, RERowSelection roomsRow,
        RERowSelection bathroomsRow, RERowSelection parkingRow, RERowSelection surfaceRow,
        RERowSelection ageRow, RERowSelection floorRow, REKeywordSelector keywordSelector,
        RERowSelection priceRow, RERowSelection expensesRow,
        REButtonSelectorProperty propertyTypeSelector, RERowSelection furnishedRow,
        RERowSelection petsRow, RERowSelection garageRow, RERowSelection pricesRow,
        RESwitchSelection petsSwitch, RESwitchSelection garageSwitch, RESwitchSelection thirdSwitch,
        RESwitchSelection fourthSwitch, RESwitchSelection balconySwitch, TextView txtGarage,
        TextView txtPet, ConstraintLayout xxlSwitchLayout) {
      // Java requires the ViewDataBinding constructor to run before any field is assigned.
      super(androidxDatabindingDataBindingComponent, androidxDatabindingRoot, androidxDatabindingLocalFieldCount);

      // Assignments follow field order rather than parameter order; each final field must be
      // assigned exactly once here.
      this.areaSelector = areaSelector;
      this.primarySelector = primarySelector;
      this.secondarySelector = secondarySelector;
      this.leftButton = leftButton;
      this.rightButton = rightButton;
      // The separatorA–separatorF fields take the parameters of the same names, which sit at
      // scattered positions in the parameter list.
      this.separatorA = separatorA;
      this.separatorB = separatorB;
      this.separatorC = separatorC;
      this.separatorD = separatorD;
      this.separatorE = separatorE;
      this.separatorF = separatorF;
      this.sortSelector = sortSelector;
      this.condoFeeSelector = condoFeeSelector;
      this.moneySelector = moneySelector;
      this.extraSelector = extraSelector;
      // Row fields are assigned from the parameters of the same names, so renaming a parameter
      // without updating the matching line here breaks the mapping.
      this.roomsRow = roomsRow;
      this.bathroomsRow = bathroomsRow;
      this.parkingRow = parkingRow;
      this.surfaceRow = surfaceRow;
      this.ageRow = ageRow;
      this.floorRow = floorRow;
      this.keywordSelector = keywordSelector;
      this.priceRow = priceRow;
      this.expensesRow = expensesRow;
      this.propertyTypeSelector = propertyTypeSelector;
      this.furnishedRow = furnishedRow;
      this.petsRow = petsRow;
      this.garageRow = garageRow;
      this.pricesRow = pricesRow;
      // Switch fields are set last, after all selectors and rows.
      this.petsSwitch = petsSwitch;
      this.garageSwitch = garageSwitch;
      this.thirdSwitch = thirdSwitch;
      this.fourthSwitch = fourthSwitch;
      this.balconySwitch = balconySwitch;
    }
  }
