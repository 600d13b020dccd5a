/*
 * Wires the advanced-filters layout to typed view fields. The static id map gives each child view
 * id a slot in the array that ViewDataBinding.mapBindings fills from the root view. The private
 * constructor casts those slots, passes them to FiltersBaseBinding, tags the root with this
 * binding and calls invalidateAll. No layout expressions are bound, so dirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears
 * it and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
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
import com.elriren.realestate.wimoveis.R;

public class AdvancedFiltersBinding extends FiltersBaseBinding {
    /**
     * Maps each child view id to its slot in the views array; slot 0 is left for the root, which
     * the constructor casts to ScrollView.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts as all bits set so a rebind counts as pending before the constructor's invalidateAll() call sets
     * it to 1.
     */
    public long dirtyFlags = -1;

    static {
        // Slots run from 1 to 48 with no gaps, so the array passed to mapBindings needs 49
        // entries; a new view needs a new slot here, a larger count below and a matching argument
        // in the super call.
        viewIdToIndex.put(R.id.divider_1, 1);
        viewIdToIndex.put(R.id.row_property_type, 2);
        viewIdToIndex.put(R.id.row_property_type_first, 3);
        viewIdToIndex.put(R.id.money_selector, 4);
        viewIdToIndex.put(R.id.switch_exclude_under_develop, 5);
        viewIdToIndex.put(R.id.divider_5, 6);
        viewIdToIndex.put(R.id.switch_credit, 7);
        viewIdToIndex.put(R.id.divider_6, 8);
        viewIdToIndex.put(R.id.txt_advanced_filters, 9);
        viewIdToIndex.put(R.id.input_expenses, 10);
        viewIdToIndex.put(R.id.bedroom_selector, 11);
        viewIdToIndex.put(R.id.rooms_selector, 12);
        viewIdToIndex.put(R.id.bathroom_selector, 13);
        viewIdToIndex.put(R.id.garage_selector, 14);
        viewIdToIndex.put(R.id.area_selector, 15);
        viewIdToIndex.put(R.id.type_of_advertiser, 16);
        viewIdToIndex.put(R.id.tv_seller_type, 17);
        viewIdToIndex.put(R.id.btn_type_of_advertiser_real, 18);
        viewIdToIndex.put(R.id.btn_type_of_advertiser_treatment, 19);
        viewIdToIndex.put(R.id.divider_17, 20);
        viewIdToIndex.put(R.id.switch_allows_pets, 21);
        viewIdToIndex.put(R.id.divider_19, 22);
        viewIdToIndex.put(R.id.row_antique, 23);
        viewIdToIndex.put(R.id.divider_3, 24);
        viewIdToIndex.put(R.id.row_rooms_type, 25);
        viewIdToIndex.put(R.id.divider_4, 26);
        viewIdToIndex.put(R.id.row_services, 27);
        viewIdToIndex.put(R.id.divider_9, 28);
        viewIdToIndex.put(R.id.row_general, 29);
        viewIdToIndex.put(R.id.divider_10, 30);
        viewIdToIndex.put(R.id.row_publish, 31);
        viewIdToIndex.put(R.id.divider_11, 32);
        viewIdToIndex.put(R.id.row_multimedia, 33);
        viewIdToIndex.put(R.id.row_seller_type, 34);
        viewIdToIndex.put(R.id.divider_7, 35);
        viewIdToIndex.put(R.id.row_areas_privativas, 36);
        viewIdToIndex.put(R.id.divider_13, 37);
        viewIdToIndex.put(R.id.row_areas_comuns, 38);
        viewIdToIndex.put(R.id.divider_14, 39);
        viewIdToIndex.put(R.id.row_exterior, 40);
        viewIdToIndex.put(R.id.divider_15, 41);
        viewIdToIndex.put(R.id.row_amenidades, 42);
        viewIdToIndex.put(R.id.divider_16, 43);
        viewIdToIndex.put(R.id.row_keyword, 44);
        viewIdToIndex.put(R.id.switch_show_notices_contacted, 45);
        viewIdToIndex.put(R.id.divider_18, 46);
        viewIdToIndex.put(R.id.switch_show_properties, 47);
        viewIdToIndex.put(R.id.divider_8, 48);
    }

    public AdvancedFiltersBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is one slot for the root plus the 48 mapped ids; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, viewIdToIndex));
    }

    private AdvancedFiltersBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Argument order is fixed by FiltersBaseBinding's constructor, not by slot number:
        // area_selector sits in slot 15 but is the first widget argument, and bathroom_selector in
        // slot 13 comes next. Each cast must match the view class in the layout or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0, (REAreaSelector) views[15], (REButtonSelector) views[13], (REButtonSelector) views[11], (MaterialButton) views[18], (MaterialButton) views[19], (View) views[1], (View) views[30], (View) views[32], (View) views[37], (View) views[39], (View) views[41], (View) views[43], (View) views[20], (View) views[46], (View) views[22], (View) views[24], (View) views[26], (View) views[6], (View) views[8], (View) views[35], (View) views[48], (View) views[28], (REButtonSelector) views[14], (RECondoFeeSelector) views[10], (REMoneySelector) views[4], (REButtonSelector) views[12], (RERowSelection) views[42], (RERowSelection) views[23], (RERowSelection) views[38], (RERowSelection) views[36], (RERowSelection) views[40], (RERowSelection) views[29], (REKeywordSelector) views[44], (RERowSelection) views[33], (RERowSelection) views[2], (com.elriren.realestate.widget.REButtonSelectorProperty) views[3], (RERowSelection) views[31], (RERowSelection) views[25], (RERowSelection) views[34], (RERowSelection) views[27], (RESwitchSelection) views[21], (RESwitchSelection) views[7], (RESwitchSelection) views[5], (RESwitchSelection) views[45], (RESwitchSelection) views[47], (TextView) views[17], (TextView) views[9], (ConstraintLayout) views[16]);
        ((ScrollView) views[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets this binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Called last, once the base fields are set, so the first rebind sees a fully built
        // object.
        invalidateAll();
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zero is what hasPendingBindings reads as nothing pending.
            dirtyFlags = 0L;
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because no individual expressions are tracked.
                dirtyFlags = 0x1L;
        }
        // Runs outside the lock; the library then schedules executeBindings.
        requestRebind();
    }
}
