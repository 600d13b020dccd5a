/*
 * Holds the views of a filters screen as public final fields: area, condo fee, money and keyword
 * selectors, four button selectors plus a property one, two material buttons, six dividers, eleven
 * row selections and five switch selections. Every field is set once in the constructor from
 * positional arguments. The class declares no binding variables and no methods of its own, so a
 * subclass supplies the views and the rebind logic.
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

public abstract class FiltersBaseBinding extends ViewDataBinding {

  @NonNull public final REAreaSelector areaSelector;

  /**
   * Filled from the argument in the buttonSgdBusiness position, not from the argument named
   * buttonSelectorFirst.
   */
  @NonNull public final REButtonSelector buttonSelectorFirst;

  @NonNull public final REButtonSelector buttonSelectorSecond;

  /**
   * Filled from the MaterialButton argument named buttonSelectorFirst; do not confuse it with the
   * REButtonSelector field of that name.
   */
  @NonNull public final MaterialButton firstMaterialButton;

  @NonNull public final MaterialButton secondMaterialButton;

  /**
   * Taken from the argument named firstDivider, which is the second View argument, after
   * firstDepartmentDivider.
   */
  @NonNull public final View firstDivider;

  @NonNull public final View secondDivider;

  @NonNull public final View thirdDivider;

  @NonNull public final View fourthDivider;

  @NonNull public final View fifthDivider;

  @NonNull public final View sixthDivider;

  @NonNull public final REButtonSelector buttonSelectorThird;

  @NonNull public final RECondoFeeSelector condoFeeSelector;

  @NonNull public final REMoneySelector moneySelector;

  @NonNull public final REButtonSelector buttonSelectorFourth;

  @NonNull public final RERowSelection rowSelectionFirst;

  @NonNull public final RERowSelection rowSelectionSecond;

  @NonNull public final RERowSelection rowSelectionThird;

  @NonNull public final RERowSelection rowSelectionFourth;

  @NonNull public final RERowSelection rowSelectionFifth;

  @NonNull public final REKeywordSelector keywordSelector;

  @NonNull public final RERowSelection rowSelectionSixth;

  @NonNull public final RERowSelection rowSelectionSeventh;

  @NonNull public final REButtonSelectorProperty buttonSelectorProperty;

  @NonNull public final RERowSelection rowSelectionEighth;

  @NonNull public final RERowSelection rowSelectionNinth;

  @NonNull public final RERowSelection rowSelectionTenth;

  @NonNull public final RERowSelection rowSelectionEleventh;

  @NonNull public final RESwitchSelection switchSelectionFirst;

  @NonNull public final RESwitchSelection switchSelectionSecond;

  @NonNull public final RESwitchSelection switchSelectionThird;

  @NonNull public final RESwitchSelection switchSelectionFourth;

  @NonNull public final RESwitchSelection switchSelectionFifth;

  /**
   * Every argument is positional, and many share a type (View, RERowSelection, REButtonSelector),
   * so the compiler will not catch a swapped pair. A subclass must pass the views in exactly this
   * order. For example, passing the adjacent RERowSelection arguments eighthDepartmentSelection
   * and rowSelectionFirst in reverse still compiles but puts the wrong view in rowSelectionFirst.
   */
  public FiltersBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, REAreaSelector areaSelector,
      REButtonSelector buttonSgdBusiness, REButtonSelector buttonSgdRealEstate,
      MaterialButton buttonSelectorFirst, MaterialButton buttonSelectorSecond, View firstDepartmentDivider,
      View firstDivider, View fourthDepartmentDivider, View secondDivider, View thirdDivider,
      View fourthDivider, View secondSwitchDivider, View seventhDepartmentDivider,
      View sixthDepartmentDivider, View thirdSwitchDivider, View firstSwitchDivider,
      View fifthDivider, View fourthSwitchDivider, View fifthSwitchDivider,
      View tenthDepartmentDivider, View secondDepartmentDivider, View sixthDivider,
      REButtonSelector buttonSelectorThird,
      RECondoFeeSelector condoFeeSelector, REMoneySelector moneySelector,
      REButtonSelector buttonSelectorFourth, RERowSelection eighthDepartmentSelection,
      RERowSelection rowSelectionFirst, RERowSelection rowSelectionSecond, RERowSelection rowSelectionThird,
      RERowSelection rowSelectionFourth, RERowSelection rowSelectionFifth, REKeywordSelector keywordSelector,
      RERowSelection rowSelectionSixth, RERowSelection rowSelectionSeventh,
      REButtonSelectorProperty buttonSelectorProperty, RERowSelection rowSelectionEighth,
      RERowSelection rowSelectionNinth, RERowSelection rowSelectionTenth,
      RERowSelection rowSelectionEleventh, RESwitchSelection switchSelectionFirst,
      RESwitchSelection switchSelectionSecond, RESwitchSelection switchSelectionThird,
      RESwitchSelection switchSelectionFourth, RESwitchSelection switchSelectionFifth,
      TextView titleAmenities, TextView titleCharacteristics,
      ConstraintLayout viewFiltersBottomSheetContainer) {
    // The superclass constructor runs before any assignment below, so the view fields are still
    // unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaSelector = areaSelector;
    this.buttonSelectorFirst = buttonSgdBusiness;
    this.buttonSelectorSecond = buttonSgdRealEstate;
    this.firstMaterialButton = buttonSelectorFirst;
    this.secondMaterialButton = buttonSelectorSecond;
    // The divider fields follow the argument names firstDivider to sixthDivider. Those arguments
    // are interleaved with other View arguments, so they are not simply the first six View
    // arguments.
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.sixthDivider = sixthDivider;
    this.buttonSelectorThird = buttonSelectorThird;
    this.condoFeeSelector = condoFeeSelector;
    this.moneySelector = moneySelector;
    this.buttonSelectorFourth = buttonSelectorFourth;
    this.rowSelectionFirst = rowSelectionFirst;
    this.rowSelectionSecond = rowSelectionSecond;
    this.rowSelectionThird = rowSelectionThird;
    this.rowSelectionFourth = rowSelectionFourth;
    this.rowSelectionFifth = rowSelectionFifth;
    this.keywordSelector = keywordSelector;
    this.rowSelectionSixth = rowSelectionSixth;
    this.rowSelectionSeventh = rowSelectionSeventh;
    // REButtonSelectorProperty is a distinct type, so this argument cannot be swapped with an
    // REButtonSelector argument without a compile error.
    this.buttonSelectorProperty = buttonSelectorProperty;
    this.rowSelectionEighth = rowSelectionEighth;
    this.rowSelectionNinth = rowSelectionNinth;
    this.rowSelectionTenth = rowSelectionTenth;
    this.rowSelectionEleventh = rowSelectionEleventh;
    // The five switch selections are the last selector arguments, placed just before the two title
    // TextViews and the container.
    this.switchSelectionFirst = switchSelectionFirst;
    this.switchSelectionSecond = switchSelectionSecond;
    this.switchSelectionThird = switchSelectionThird;
    this.switchSelectionFourth = switchSelectionFourth;
    this.switchSelectionFifth = switchSelectionFifth;
  }
}
