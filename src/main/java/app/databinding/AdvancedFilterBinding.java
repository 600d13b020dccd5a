/*
 * Binds the advanced-filter screen, a ScrollView of selectors, expandable rows, switches and
 * dividers. VIEW_IDS gives each view id a slot from 1 to 48, and mapBindings fills a 49-slot array
 * from the root. The private constructor then casts each slot to its widget type and passes it to
 * AdvancedFilterBindingBase in that class's parameter order. No variables are bound, so the flag
 * methods only mark, test and clear a pending rebind, and invalidateAll runs once at the end of
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.elriren.realestate.wimoveis.R;

public class AdvancedFilterBinding extends AdvancedFilterBindingBase
{
    /**
     * Slot numbers follow layout order, not the base constructor's parameter order. Slot 0 is
     * absent because it is the top ScrollView. When a view is added, it needs the next free slot,
     * and the count passed to mapBindings must stay one above the highest slot.
     */
    public static final SparseIntArray VIEW_IDS;
    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.divider_1, 1);
        VIEW_IDS.put(R.id.row_property_type, 2);
        VIEW_IDS.put(R.id.row_property_type_first, 3);
        VIEW_IDS.put(R.id.money_selector, 4);
        VIEW_IDS.put(R.id.switch_exclude_under_develop, 5);
        VIEW_IDS.put(R.id.divider_5, 6);
        VIEW_IDS.put(R.id.switch_credit, 7);
        VIEW_IDS.put(R.id.divider_6, 8);
        VIEW_IDS.put(R.id.txt_advanced_filters, 9);
        VIEW_IDS.put(R.id.input_expenses, 10);
        VIEW_IDS.put(R.id.bedroom_selector, 11);
        VIEW_IDS.put(R.id.rooms_selector, 12);
        VIEW_IDS.put(R.id.bathroom_selector, 13);
        VIEW_IDS.put(R.id.garage_selector, 14);
        VIEW_IDS.put(R.id.area_selector, 15);
        VIEW_IDS.put(R.id.type_of_advertiser, 16);
        VIEW_IDS.put(R.id.tv_seller_type, 17);
        VIEW_IDS.put(R.id.btn_type_of_advertiser_real, 18);
        VIEW_IDS.put(R.id.btn_type_of_advertiser_treatment, 19);
        VIEW_IDS.put(R.id.divider_17, 20);
        VIEW_IDS.put(R.id.switch_allows_pets, 21);
        VIEW_IDS.put(R.id.divider_19, 22);
        VIEW_IDS.put(R.id.row_antique, 23);
        VIEW_IDS.put(R.id.divider_3, 24);
        VIEW_IDS.put(R.id.row_rooms_type, 25);
        VIEW_IDS.put(R.id.divider_4, 26);
        VIEW_IDS.put(R.id.row_services, 27);
        VIEW_IDS.put(R.id.divider_9, 28);
        VIEW_IDS.put(R.id.row_general, 29);
        VIEW_IDS.put(R.id.divider_10, 30);
        VIEW_IDS.put(R.id.row_publish, 31);
        VIEW_IDS.put(R.id.divider_11, 32);
        VIEW_IDS.put(R.id.row_multimedia, 33);
        VIEW_IDS.put(R.id.row_seller_type, 34);
        VIEW_IDS.put(R.id.divider_7, 35);
        VIEW_IDS.put(R.id.row_areas_privativas, 36);
        VIEW_IDS.put(R.id.divider_13, 37);
        VIEW_IDS.put(R.id.row_areas_comuns, 38);
        VIEW_IDS.put(R.id.divider_14, 39);
        VIEW_IDS.put(R.id.row_exterior, 40);
        VIEW_IDS.put(R.id.divider_15, 41);
        VIEW_IDS.put(R.id.row_amenidades, 42);
        VIEW_IDS.put(R.id.divider_16, 43);
        VIEW_IDS.put(R.id.row_keyword, 44);
        VIEW_IDS.put(R.id.switch_show_notices_contacted, 45);
        VIEW_IDS.put(R.id.divider_18, 46);
        VIEW_IDS.put(R.id.switch_show_properties, 47);
        VIEW_IDS.put(R.id.divider_8, 48);
    }

    /**
     * -1L sets all 64 bits, so hasPendingBindings() is true from field initialization until
     * invalidateAll() in the constructor sets the value to 1.
     */
    public long mDirtyFlags = -1L;
    
    public AdvancedFilterBinding(DataBindingComponent bindingComponent, @NonNull View root)
    {
        // 49 is the array length: slots 1 to 48 from VIEW_IDS plus slot 0. Includes are null
        // because this binding declares no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, null, VIEW_IDS));
    }
    private AdvancedFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the base constructor's parameter type, in the order that
        // constructor declares. For example, R.id.input_expenses maps to 10, so bindings[10] is
        // cast to RECondoFeeSelector and ends up in condoFeeSelector. R.id.area_selector maps to
        // 15 and becomes the first view argument, areaSelector. If a layout view's class differs
        // from its cast, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.elriren.realestate.widget.REAreaSelector) bindings[15]
            , (com.elriren.realestate.widget.REButtonSelector) bindings[13]
            , (com.elriren.realestate.widget.REButtonSelector) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[28]
            , (com.elriren.realestate.widget.REButtonSelector) bindings[14]
            , (com.elriren.realestate.widget.RECondoFeeSelector) bindings[10]
            , (com.elriren.realestate.widget.REMoneySelector) bindings[4]
            , (com.elriren.realestate.widget.REButtonSelector) bindings[12]
            , (com.elriren.realestate.widget.RERowSelection) bindings[42]
            , (com.elriren.realestate.widget.RERowSelection) bindings[23]
            , (com.elriren.realestate.widget.RERowSelection) bindings[38]
            , (com.elriren.realestate.widget.RERowSelection) bindings[36]
            , (com.elriren.realestate.widget.RERowSelection) bindings[40]
            , (com.elriren.realestate.widget.RERowSelection) bindings[29]
            , (com.elriren.realestate.widget.REKeywordSelector) bindings[44]
            , (com.elriren.realestate.widget.RERowSelection) bindings[33]
            , (com.elriren.realestate.widget.RERowSelection) bindings[2]
            , (com.elriren.realestate.widget.REButtonSelectorProperty) bindings[3]
            , (com.elriren.realestate.widget.RERowSelection) bindings[31]
            , (com.elriren.realestate.widget.RERowSelection) bindings[25]
            , (com.elriren.realestate.widget.RERowSelection) bindings[34]
            , (com.elriren.realestate.widget.RERowSelection) bindings[27]
            , (com.elriren.realestate.widget.RESwitchSelection) bindings[21]
            , (com.elriren.realestate.widget.RESwitchSelection) bindings[7]
            , (com.elriren.realestate.widget.RESwitchSelection) bindings[5]
            , (com.elriren.realestate.widget.RESwitchSelection) bindings[45]
            , (com.elriren.realestate.widget.RESwitchSelection) bindings[47]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Tags the root view, so a binding lookup on that view returns this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the flag is set and a rebind requested only after every view field has
        // been assigned.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Marks a full rebind before requestRebind() schedules it; no variables are bound, so one bit is
            // enough.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Any non-zero value reports pending work, whether it is the start value -1L or the 1
            // set by invalidateAll().
            if(mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings()
    {
        // Clearing the flag is the whole binding step, because there are no variables or
        // expressions to evaluate. After this, hasPendingBindings() returns false until the next
        // invalidateAll().
        synchronized(this)
        {
            // Cleared under the lock so it cannot interleave with invalidateAll().
            mDirtyFlags = 0;
        }
    }
}
