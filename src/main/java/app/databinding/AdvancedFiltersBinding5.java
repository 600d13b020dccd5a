/*
 * Binds one scrolling filter form. A static table maps each view id to a slot, and mapBindings
 * fills a 49-slot array from the inflated view. The private constructor casts each slot to its
 * widget class and passes them to SearchFiltersBinding3. The binding then registers itself on the
 * root view and marks itself dirty. With no binding expressions, the rebind cycle only sets and
 * clears one flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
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

public class AdvancedFiltersBinding5 extends SearchFiltersBinding3 {

    /**
     * Keys are view ids and values are slots 1 to 48 in the array that mapBindings returns. Slot 0
     * holds the root ScrollView, which is why the array size is 49. Each id must appear only once,
     * because a later put with the same key replaces the earlier slot.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.divider_1, 1);
        VIEW_INDEXES.put(R.id.row_property_type, 2);
        VIEW_INDEXES.put(R.id.row_property_type_first, 3);
        VIEW_INDEXES.put(R.id.money_selector, 4);
        VIEW_INDEXES.put(R.id.switch_exclude_under_develop, 5);
        VIEW_INDEXES.put(R.id.divider_5, 6);
        VIEW_INDEXES.put(R.id.switch_credit, 7);
        VIEW_INDEXES.put(R.id.divider_6, 8);
        VIEW_INDEXES.put(R.id.txt_advanced_filters, 9);
        VIEW_INDEXES.put(R.id.input_expenses, 10);
        VIEW_INDEXES.put(R.id.bedroom_selector, 11);
        VIEW_INDEXES.put(R.id.rooms_selector, 12);
        VIEW_INDEXES.put(R.id.bathroom_selector, 13);
        VIEW_INDEXES.put(R.id.garage_selector, 14);
        VIEW_INDEXES.put(R.id.area_selector, 15);
        VIEW_INDEXES.put(R.id.type_of_advertiser, 16);
        VIEW_INDEXES.put(R.id.tv_seller_type, 17);
        VIEW_INDEXES.put(R.id.btn_type_of_advertiser_real, 18);
        VIEW_INDEXES.put(R.id.btn_type_of_advertiser_treatment, 19);
        VIEW_INDEXES.put(R.id.divider_17, 20);
        VIEW_INDEXES.put(R.id.switch_allows_pets, 21);
        VIEW_INDEXES.put(R.id.divider_19, 22);
        VIEW_INDEXES.put(R.id.row_antique, 23);
        VIEW_INDEXES.put(R.id.divider_3, 24);
        VIEW_INDEXES.put(R.id.row_rooms_type, 25);
        VIEW_INDEXES.put(R.id.divider_4, 26);
        VIEW_INDEXES.put(R.id.row_services, 27);
        VIEW_INDEXES.put(R.id.divider_9, 28);
        VIEW_INDEXES.put(R.id.row_general, 29);
        VIEW_INDEXES.put(R.id.divider_10, 30);
        VIEW_INDEXES.put(R.id.row_publish, 31);
        VIEW_INDEXES.put(R.id.divider_11, 32);
        VIEW_INDEXES.put(R.id.row_multimedia, 33);
        VIEW_INDEXES.put(R.id.row_seller_type, 34);
        VIEW_INDEXES.put(R.id.divider_7, 35);
        VIEW_INDEXES.put(R.id.row_areas_privativas, 36);
        VIEW_INDEXES.put(R.id.divider_13, 37);
        VIEW_INDEXES.put(R.id.row_areas_comuns, 38);
        VIEW_INDEXES.put(R.id.divider_14, 39);
        VIEW_INDEXES.put(R.id.row_exterior, 40);
        VIEW_INDEXES.put(R.id.divider_15, 41);
        VIEW_INDEXES.put(R.id.row_amenidades, 42);
        VIEW_INDEXES.put(R.id.divider_16, 43);
        VIEW_INDEXES.put(R.id.row_keyword, 44);
        VIEW_INDEXES.put(R.id.switch_show_notices_contacted, 45);
        VIEW_INDEXES.put(R.id.divider_18, 46);
        VIEW_INDEXES.put(R.id.switch_show_properties, 47);
        VIEW_INDEXES.put(R.id.divider_8, 48);
    }

    /**
     * Starts as -1, with every bit set. The field initializer runs after the super constructor
     * returns and before the rest of the constructor body, and the invalidateAll call at the end
     * of that body replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    /**
     * mapBindings walks the inflated view and returns the 49-slot array. The includes argument is
     * null because this layout declares no included layouts.
     */
    public AdvancedFiltersBinding5(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 49, null, VIEW_INDEXES));
    }

    // bindings holds the views found in the layout, indexed as in VIEW_INDEXES
    private AdvancedFiltersBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 15
        // (area_selector) comes first, then slot 13 and slot 11. A cast that does not match the
        // widget class in the layout throws ClassCastException here, so changing a widget type in
        // the layout means changing its cast too.
        super(bindingComponent, view, 0, (REAreaSelector) bindings[15], (REButtonSelector) bindings[13],
                (REButtonSelector) bindings[11], (MaterialButton) bindings[18], (MaterialButton) bindings[19],
                (View) bindings[1], (View) bindings[30], (View) bindings[32], (View) bindings[37],
                (View) bindings[39], (View) bindings[41], (View) bindings[43], (View) bindings[20],
                (View) bindings[46], (View) bindings[22], (View) bindings[24], (View) bindings[26],
                (View) bindings[6], (View) bindings[8], (View) bindings[35], (View) bindings[48],
                (View) bindings[28], (REButtonSelector) bindings[14], (RECondoFeeSelector) bindings[10],
                (REMoneySelector) bindings[4], (REButtonSelector) bindings[12], (RERowSelection) bindings[42],
                (RERowSelection) bindings[23], (RERowSelection) bindings[38], (RERowSelection) bindings[36],
                (RERowSelection) bindings[40], (RERowSelection) bindings[29], (REKeywordSelector) bindings[44],
                (RERowSelection) bindings[33], (RERowSelection) bindings[2], (REButtonSelectorProperty) bindings[3],
                (RERowSelection) bindings[31], (RERowSelection) bindings[25], (RERowSelection) bindings[34],
                (RERowSelection) bindings[27], (RESwitchSelection) bindings[21], (RESwitchSelection) bindings[7],
                (RESwitchSelection) bindings[5], (RESwitchSelection) bindings[45], (RESwitchSelection) bindings[47],
                (TextView) bindings[17], (TextView) bindings[9], (ConstraintLayout) bindings[16]);
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding on the root, where
        // DataBindingUtil.getBinding(view) looks it up later.
        view.setTag(R.id.dataBinding, this);
        // Called last, so the dirty flag is set only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is 1 << 0. It is the first bit above the zero local fields passed to super, and
            // it marks the whole layout as needing a rebind.
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Every read and write of the long flag happens under the same lock, so no thread sees
            // a half-written 64-bit value. There are no binding expressions, so no view is updated
            // here.
            this.dirtyFlags = 0;
        }
    }
}
