/*
 * Abstract data-binding base for a property filter form built from the app's selector widgets. The
 * constructor passes component, root view and id to ViewDataBinding. It keeps the button
 * selectors, area, money and keyword selectors, ten rows, two switches and seven dividers as
 * public final fields. The condo fee selector, nine extra dividers, two extra rows, three extra
 * switches and a text view are accepted but not kept here.
 */
package app.databinding;

import android.view.View;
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

public abstract class FilterFormBaseBinding extends ViewDataBinding {

    @NonNull
    public final REAreaSelector areaSelector;

    @NonNull
    public final REButtonSelector bathroomSelector;

    @NonNull
    public final REButtonSelector bedroomSelector;

    @NonNull
    public final RERowSelection generalRow;

    @NonNull
    public final REButtonSelector garageSelector;

    @NonNull
    public final REKeywordSelector keywordSelector;

    /**
     * Comes from the only REButtonSelectorProperty argument, which is passed between extraRow1 and
     * publishRow.
     */
    @NonNull
    public final REButtonSelectorProperty propertyTypeFirstSelector;

    /**
     * Divider numbering counts stored dividers, not positions in the form; see the constructor for
     * how they map.
     */
    @NonNull
    public final View fifthDivider;

    @NonNull
    public final RERowSelection exteriorRow;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final View seventhDivider;

    /**
     * Stored, while the condo fee selector passed just before it is dropped.
     */
    @NonNull
    public final REMoneySelector moneySelector;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final RERowSelection publishRow;

    @NonNull
    public final RERowSelection multimediaRow;

    @NonNull
    public final View sixthDivider;

    @NonNull
    public final RERowSelection sellerTypeRow;

    @NonNull
    public final REButtonSelector roomsSelector;

    /**
     * Taken from the fourth of the five switch arguments; creditSwitch is the fifth, and the first
     * three are not kept.
     */
    @NonNull
    public final RESwitchSelection allowsPetsSwitch;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final RERowSelection antiqueRow;

    @NonNull
    public final RESwitchSelection creditSwitch;

    @NonNull
    public final RERowSelection amenitiesRow;

    @NonNull
    public final RERowSelection commonAreasRow;

    @NonNull
    public final RERowSelection roomsTypeRow;

    @NonNull
    public final RERowSelection privateAreasRow;

    /**
     * Arguments must arrive in exactly this order, because many share a type: sixteen Views,
     * twelve RERowSelections and five RESwitchSelections. A swap compiles and silently binds the
     * wrong widget. Of the sixteen View arguments after bedroomSelector, only positions 2, 4, 5,
     * 6, 10, 11 and 16 are stored, as firstDivider through seventhDivider. Of the twelve rows,
     * extraRow1 and extraRow2 are skipped.
     */
    public FilterFormBaseBinding(Object component, View view, int id, REAreaSelector areaSelector,
            REButtonSelector bathroomSelector, REButtonSelector bedroomSelector, View extraDivider1,
            View firstDivider, View extraDivider2, View secondDivider, View thirdDivider, View fourthDivider,
            View extraDivider3, View extraDivider4, View extraDivider5, View fifthDivider, View sixthDivider,
            View extraDivider6, View extraDivider7, View extraDivider8, View extraDivider9, View seventhDivider,
            REButtonSelector garageSelector, RECondoFeeSelector condoFeeSelector, REMoneySelector moneySelector,
            REButtonSelector roomsSelector, RERowSelection amenitiesRow, RERowSelection antiqueRow,
            RERowSelection commonAreasRow, RERowSelection privateAreasRow, RERowSelection exteriorRow,
            RERowSelection generalRow, REKeywordSelector keywordSelector, RERowSelection multimediaRow,
            RERowSelection extraRow1, REButtonSelectorProperty propertyTypeFirstSelector,
            RERowSelection publishRow, RERowSelection roomsTypeRow, RERowSelection extraRow2,
            RERowSelection sellerTypeRow, RESwitchSelection extraSwitch1, RESwitchSelection extraSwitch2,
            RESwitchSelection extraSwitch3, RESwitchSelection allowsPetsSwitch, RESwitchSelection creditSwitch,
            TextView extraText) {
        super(component, view, id);
        // Only the arguments that have a matching field are assigned below; the rest go out of
        // scope when the constructor returns.
        this.areaSelector = areaSelector;
        this.bathroomSelector = bathroomSelector;
        this.bedroomSelector = bedroomSelector;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
        this.seventhDivider = seventhDivider;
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
        this.propertyTypeFirstSelector = propertyTypeFirstSelector;
        this.publishRow = publishRow;
        this.roomsTypeRow = roomsTypeRow;
        this.sellerTypeRow = sellerTypeRow;
        this.allowsPetsSwitch = allowsPetsSwitch;
        this.creditSwitch = creditSwitch;
    }
}
