/*
 * Abstract data-binding base for the advanced filter screen. It holds the area, bed, bath,
 * property-type, price and parking selectors, a set of row selections, the keyword selector, three
 * switches, the apply and clear buttons, and six separator views. A subclass passes every view
 * through one long positional constructor, which stores a chosen subset in public final fields.
 * Once the constructor returns, each kept field is fixed for the life of the binding.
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

/**
 * Subclasses supply the binding component, the root and the local field count, which go to
 * ViewDataBinding unchanged.
 */
public abstract class AdvancedFiltersBindingBase extends ViewDataBinding {

  @NonNull
  public final REAreaSelector areaSelector;

  @NonNull
  public final REButtonSelector bedSelector;

  @NonNull
  public final REButtonSelector bathSelector;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialButton clearButton;

  /**
   * The separator fields are numbered in the order they are kept, not by the constructor
   * parameters they come from.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  @NonNull
  public final REButtonSelector propertyTypeSelector;

  @NonNull
  public final REMoneySelector priceSelector;

  @NonNull
  public final REButtonSelector parkingSelector;

  @NonNull
  public final RERowSelection floorRow;

  @NonNull
  public final RERowSelection ageRow;

  @NonNull
  public final RERowSelection surfaceRow;

  @NonNull
  public final RERowSelection roomsRow;

  @NonNull
  public final RERowSelection bathroomsRow;

  @NonNull
  public final RERowSelection antiquityRow;

  @NonNull
  public final REKeywordSelector keywordSelector;

  @NonNull
  public final RERowSelection orientationRow;

  @NonNull
  public final RERowSelection standingRow;

  @NonNull
  public final REButtonSelectorProperty propertyStateSelector;

  @NonNull
  public final RERowSelection amenitiesRow;

  @NonNull
  public final RERowSelection extrasRow;

  @NonNull
  public final RERowSelection sortRow;

  @NonNull
  public final RESwitchSelection furnishedSwitch;

  @NonNull
  public final RESwitchSelection petsSwitch;

  @NonNull
  public final RESwitchSelection garageSwitch;

  /**
   * Every argument is positional, so a subclass must pass the views in exactly this order. Sixteen
   * separate views are accepted, but only six are stored. rangeSelector, nearbyTransportRow, the
   * two TextView separators and propertyTypeGroup are accepted without being stored.
   */
  public AdvancedFiltersBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      REAreaSelector areaSelector, REButtonSelector bedSelector,
      REButtonSelector bathSelector, MaterialButton applyButton, MaterialButton clearButton,
      View separate1, View separate2, View separate3, View separate4, View separate5,
      View separate6, View separate7, View separate8, View separate9, View separate10,
      View separate11, View separate12, View separate13, View separate14, View separate15,
      View separate16,
      REButtonSelector propertyTypeSelector, RECondoFeeSelector rangeSelector,
      REMoneySelector priceSelector, REButtonSelector parkingSelector,
      RERowSelection floorRow, RERowSelection ageRow, RERowSelection surfaceRow,
      RERowSelection roomsRow, RERowSelection bathroomsRow, RERowSelection antiquityRow,
      REKeywordSelector keywordSelector, RERowSelection orientationRow,
      RERowSelection standingRow, REButtonSelectorProperty propertyStateSelector,
      RERowSelection amenitiesRow, RERowSelection extrasRow,
      RERowSelection nearbyTransportRow, RERowSelection sortRow,
      RESwitchSelection furnishedSwitch, RESwitchSelection petsSwitch,
      RESwitchSelection garageSwitch, TextView separator, TextView separator2,
      ConstraintLayout propertyTypeGroup) {
    // ViewDataBinding has to be initialised first, before any field of this class is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaSelector = areaSelector;
    this.bedSelector = bedSelector;
    this.bathSelector = bathSelector;
    this.applyButton = applyButton;
    this.clearButton = clearButton;
    // separator1 to separator3 take separate4, separate5 and separate6, so separator1 is the
    // fourth separate view passed.
    this.separator1 = separate4;
    // The field is set from the separate5 parameter, not from the TextView parameter that is also
    // named separator2.
    this.separator2 = separate5;
    this.separator3 = separate6;
    // separator4 and separator5 take separate12 and separate13, which skips separate7 through
    // separate11.
    this.separator4 = separate12;
    this.separator5 = separate13;
    // separator6 takes the last separate view, separate16, which skips separate14 and separate15.
    this.separator6 = separate16;
    this.propertyTypeSelector = propertyTypeSelector;
    this.priceSelector = priceSelector;
    this.parkingSelector = parkingSelector;
    this.floorRow = floorRow;
    this.ageRow = ageRow;
    this.surfaceRow = surfaceRow;
    this.roomsRow = roomsRow;
    this.bathroomsRow = bathroomsRow;
    this.antiquityRow = antiquityRow;
    this.keywordSelector = keywordSelector;
    this.orientationRow = orientationRow;
    this.standingRow = standingRow;
    this.propertyStateSelector = propertyStateSelector;
    this.amenitiesRow = amenitiesRow;
    this.extrasRow = extrasRow;
    this.sortRow = sortRow;
    this.furnishedSwitch = furnishedSwitch;
    this.petsSwitch = petsSwitch;
    this.garageSwitch = garageSwitch;
  }
}
