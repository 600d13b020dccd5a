/*
 * Abstract base that exposes filter-form widgets as public final fields. A concrete subclass such
 * as AdvancedFiltersBinding4 pulls the views out of the inflated layout, and the constructor fills
 * the fields once from those arguments. The constructor takes 48 views in a fixed order, and
 * several fields take their value from a differently named parameter. The fields are final, so
 * they never change after construction.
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

public abstract class FilterFormBinding3 extends ViewDataBinding {
  @NonNull
  public final REAreaSelector areaSelector;

  @NonNull
  public final REButtonSelector bathroomSelector;

  @NonNull
  public final REButtonSelector bedroomSelector;

  @NonNull
  public final MaterialButton advertiserRealButton;

  @NonNull
  public final MaterialButton advertiserTreatmentButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider15;

  @NonNull
  public final View divider16;

  @NonNull
  public final View divider17;

  @NonNull
  public final REButtonSelector garageSelector;

  @NonNull
  public final REMoneySelector moneySelector;

  @NonNull
  public final REButtonSelector roomsSelector;

  @NonNull
  public final RERowSelection amenitiesRow;

  @NonNull
  public final RERowSelection antiqueRow;

  @NonNull
  public final RERowSelection commonAreasRow;

  @NonNull
  public final RERowSelection privateAreasRow;

  @NonNull
  public final RERowSelection exteriorRow;

  @NonNull
  public final RERowSelection generalRow;

  @NonNull
  public final REKeywordSelector keywordSelector;

  @NonNull
  public final RERowSelection multimediaRow;

  @NonNull
  public final RERowSelection propertyTypeRow;

  @NonNull
  public final REButtonSelectorProperty propertyButtonSelector;

  @NonNull
  public final RERowSelection publishRow;

  @NonNull
  public final RERowSelection roomsTypeRow;

  @NonNull
  public final RERowSelection sellerTypeRow;

  @NonNull
  public final RESwitchSelection allowsPetsSwitch;

  @NonNull
  public final RESwitchSelection creditSwitch;

  @NonNull
  public final RESwitchSelection showPropertiesSwitch;

  /**
   * Parameters are positional, so callers must pass views in exactly this order; a parameter's
   * name does not always match the field it fills.
   */
  public FilterFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      REAreaSelector areaSelector, REButtonSelector bathroomSelector,
      REButtonSelector bedroomSelector, MaterialButton advertiserRealButton,
      MaterialButton advertiserTreatmentButton, View divider1, View divider2, View divider3,
      View divider4, View divider5, View divider6, View divider7, View divider8, View divider9,
      View divider10, View divider11, View divider12, View divider13, View divider14, View divider15,
      View divider16, View divider17,
      REButtonSelector garageSelector, RECondoFeeSelector expensesInput, REMoneySelector moneySelector,
      REButtonSelector roomsSelector, RERowSelection amenitiesRow, RERowSelection antiqueRow,
      RERowSelection commonAreasRow, RERowSelection privateAreasRow, RERowSelection exteriorRow,
      RERowSelection generalRow, REKeywordSelector keywordSelector,
      RERowSelection multimediaRow, RERowSelection propertyTypeRowFirst,
      REButtonSelectorProperty propertyTypeRow, RERowSelection publishRow,
      RERowSelection roomsTypeRow, RERowSelection sellerTypeRow, RERowSelection servicesRow,
      RESwitchSelection allowPetsSwitch, RESwitchSelection excludeUnderDevelopSwitch,
      RESwitchSelection requestListingSwitch, RESwitchSelection showNoticesContactedSwitch,
      RESwitchSelection showPropertiesSwitch,
      TextView tvSellerType, TextView txtAdvancedFilters,
      ConstraintLayout typeOfAdvertiser) {
    // The superclass receives only the component, root and local field count; the widget
    // references live in the fields set below.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaSelector = areaSelector;
    this.bathroomSelector = bathroomSelector;
    this.bedroomSelector = bedroomSelector;
    this.advertiserRealButton = advertiserRealButton;
    this.advertiserTreatmentButton = advertiserTreatmentButton;
    // divider1 is set from the divider2 argument, which AdvancedFiltersBinding4 fills with
    // bindings[30], the view with ID divider_10.
    this.divider1 = divider2;
    // divider10 through divider16 take the divider4, divider5, divider6, divider11, divider12 and
    // divider13 arguments in turn, so when built by AdvancedFiltersBinding4, divider14 holds the
    // divider_3 view from slot 24.
    this.divider10 = divider4;
    this.divider11 = divider5;
    this.divider13 = divider6;
    this.divider14 = divider11;
    this.divider15 = divider12;
    this.divider16 = divider13;
    // divider17 keeps its own argument, which AdvancedFiltersBinding4 fills with the divider_9
    // view from slot 28.
    this.divider17 = divider17;
    this.garageSelector = garageSelector;
    this.moneySelector = moneySelector;
    this.roomsSelector = roomsSelector;
    this.amenitiesRow = amenitiesRow;
    this.antiqueRow = antiqueRow;
    this.commonAreasRow = commonAreasRow;
    this.privateAreasRow = privateAreasRow;
    this.exteriorRow = exteriorRow;
    this.generalRow = generalRow;
    this.keywordSelector = keywordSelector;
    this.multimediaRow = multimediaRow;
    // propertyTypeRow gets the RERowSelection passed as propertyTypeRowFirst (row_property_type,
    // slot 2), while propertyButtonSelector gets the REButtonSelectorProperty passed as
    // propertyTypeRow (row_property_type_first, slot 3).
    this.propertyTypeRow = propertyTypeRowFirst;
    this.propertyButtonSelector = propertyTypeRow;
    this.publishRow = publishRow;
    this.roomsTypeRow = roomsTypeRow;
    // sellerTypeRow is filled from the servicesRow argument, which AdvancedFiltersBinding4
    // supplies as the row_services view from slot 27.
    this.sellerTypeRow = servicesRow;
    this.allowsPetsSwitch = allowPetsSwitch;
    // creditSwitch is filled from the showNoticesContactedSwitch argument, which is the
    // switch_show_notices_contacted view from slot 45 when AdvancedFiltersBinding4 builds this
    // binding.
    this.creditSwitch = showNoticesContactedSwitch;
    this.showPropertiesSwitch = showPropertiesSwitch;
  }
}
