/*
 * Declares, as an abstract ViewDataBinding, the public view fields of the advanced-filter screen:
 * area, room, money and condo-fee selectors, expandable rows, keyword and property-type selectors,
 * switches, two advertiser buttons and several dividers. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores the views it receives.
 * AdvancedFilterBinding supplies those views by casting slots of its mapBindings array. Every
 * field is final and set once, so the fields describe one inflated view tree for the binding's
 * lifetime.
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

public abstract class AdvancedFilterBindingBase extends ViewDataBinding {
    /**
     * Filled by AdvancedFilterBinding from slot 15, R.id.area_selector.
     */
    @NonNull
    public final REAreaSelector areaSelector;
    @NonNull
    public final REButtonSelector bathroomSelector;
    @NonNull
    public final REButtonSelector bedroomSelector;
    /**
     * The two advertiser-type buttons come from slots 18 and 19, btn_type_of_advertiser_real and
     * btn_type_of_advertiser_treatment.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton advertiserRealButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton advertiserTreatmentButton;
    /**
     * The divider fields hold plain Views: divider10, divider13, divider14, divider15, divider4
     * and divider9 come from slots 30, 37, 39, 41, 26 and 28.
     */
    @NonNull
    public final android.view.View divider10;
    @NonNull
    public final android.view.View divider13;
    @NonNull
    public final android.view.View divider14;
    @NonNull
    public final android.view.View divider15;
    @NonNull
    public final android.view.View divider4;
    @NonNull
    public final android.view.View divider9;
    @NonNull
    public final REButtonSelector garageSelector;
    /**
     * Fed from slot 10, R.id.input_expenses, so the field name differs from the layout id.
     */
    @NonNull
    public final RECondoFeeSelector condoFeeSelector;
    /**
     * Slot 4, R.id.money_selector.
     */
    @NonNull
    public final REMoneySelector moneySelector;
    @NonNull
    public final REButtonSelector roomsSelector;
    /**
     * The row fields come from the row_* ids. For example, amenitiesRow takes slot 42
     * (row_amenidades) and privateAreasRow takes slot 36 (row_areas_privativas).
     */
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
    /**
     * Slot 44, R.id.row_keyword, is cast to REKeywordSelector rather than RERowSelection.
     */
    @NonNull
    public final REKeywordSelector keywordSelector;
    @NonNull
    public final RERowSelection multimediaRow;
    @NonNull
    public final RERowSelection propertyTypeRow;
    /**
     * Slot 3, row_property_type_first, is the only REButtonSelectorProperty field.
     */
    @NonNull
    public final REButtonSelectorProperty propertyTypeFirstSelector;
    @NonNull
    public final RERowSelection publishRow;
    @NonNull
    public final RERowSelection roomsTypeRow;
    @NonNull
    public final RERowSelection sellerTypeRow;
    @NonNull
    public final RERowSelection servicesRow;
    /**
     * In field order, the switches come from slots 21, 7, 5, 45 and 47.
     */
    @NonNull
    public final RESwitchSelection allowsPetsSwitch;
    @NonNull
    public final RESwitchSelection creditSwitch;
    @NonNull
    public final RESwitchSelection excludeUnderDevelopSwitch;
    @NonNull
    public final RESwitchSelection showNoticesContactedSwitch;
    @NonNull
    public final RESwitchSelection showPropertiesSwitch;

    /**
     * This parameter order fixes the order of AdvancedFilterBinding's casts. Reordering parameters
     * without changing that call silently swaps views of the same type, such as the many
     * RERowSelection rows. AdvancedFilterBinding passes 0 as localFieldCount, which sizes
     * ViewDataBinding's per-field listener storage.
     */
    public AdvancedFilterBindingBase(Object bindingComponent, View root, int localFieldCount, REAreaSelector areaSelector, REButtonSelector bathroomSelector, REButtonSelector bedroomSelector, MaterialButton advertiserRealButton, MaterialButton advertiserTreatmentButton, View divider1, View divider10, View divider11, View divider13, View divider14, View divider15, View divider16, View divider17, View divider18, View divider19, View divider3, View divider4, View divider5, View divider6, View divider7, View divider8, View divider9, REButtonSelector garageSelector, RECondoFeeSelector condoFeeSelector, REMoneySelector moneySelector, REButtonSelector roomsSelector, RERowSelection amenitiesRow, RERowSelection antiqueRow, RERowSelection commonAreasRow, RERowSelection privateAreasRow, RERowSelection exteriorRow, RERowSelection generalRow, REKeywordSelector keywordSelector, RERowSelection multimediaRow, RERowSelection propertyTypeRow, REButtonSelectorProperty propertyTypeFirstSelector, RERowSelection publishRow, RERowSelection roomsTypeRow, RERowSelection sellerTypeRow, RERowSelection servicesRow, RESwitchSelection allowsPetsSwitch, RESwitchSelection creditSwitch, RESwitchSelection excludeUnderDevelopSwitch, RESwitchSelection showNoticesContactedSwitch, RESwitchSelection showPropertiesSwitch, TextView sellerTypeText, TextView advancedFiltersText, ConstraintLayout advertiserTypeLayout)
    {
        super(bindingComponent, root, localFieldCount);
        this.areaSelector = areaSelector;
        this.bathroomSelector = bathroomSelector;
        this.bedroomSelector = bedroomSelector;
        this.advertiserRealButton = advertiserRealButton;
        this.advertiserTreatmentButton = advertiserTreatmentButton;
        this.divider10 = divider10;
        this.divider13 = divider13;
        this.divider14 = divider14;
        this.divider15 = divider15;
        this.divider4 = divider4;
        this.divider9 = divider9;
        this.garageSelector = garageSelector;
        this.condoFeeSelector = condoFeeSelector;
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
        this.propertyTypeRow = propertyTypeRow;
        this.propertyTypeFirstSelector = propertyTypeFirstSelector;
        this.publishRow = publishRow;
        this.roomsTypeRow = roomsTypeRow;
        this.sellerTypeRow = sellerTypeRow;
        this.servicesRow = servicesRow;
        this.allowsPetsSwitch = allowsPetsSwitch;
        this.creditSwitch = creditSwitch;
        this.excludeUnderDevelopSwitch = excludeUnderDevelopSwitch;
        this.showNoticesContactedSwitch = showNoticesContactedSwitch;
        this.showPropertiesSwitch = showPropertiesSwitch;
    }
}
