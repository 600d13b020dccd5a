/*
 * Connects an advanced-filters layout, whose top view is a ScrollView, to the 48 views that the
 * FilterFormBinding3 constructor takes. A static table gives each layout ID a slot number. The
 * public constructor has mapBindings fill a 49-slot array from the inflated view tree, and the
 * private constructor casts every slot to its widget type and passes it to the superclass in a
 * fixed order. The binding then registers itself on the root and marks itself dirty. The flag
 * methods only track whether a rebind is pending, because executeBindings writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the ScrollView at the top of the layout and slots 1 to 48 come from sViewsWithIds, so
 * the count given to mapBindings must stay one above the highest slot.
 */
public class AdvancedFiltersBinding4 extends FilterFormBinding3  {

    /**
     * Maps each R.id value to its slot in the bindings array, with numbers running 1 to 48 without
     * gaps or repeats; a new view needs an entry here, a larger count in the public constructor
     * and a new argument in the super call.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, the view with ID area_selector lands in bindings[15], which the private
        // constructor casts to REAreaSelector and passes first to super.
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.divider_1, 1);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.row_property_type, 2);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.row_property_type_first, 3);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.money_selector, 4);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.switch_exclude_under_develop, 5);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.divider_5, 6);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.switch_credit, 7);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.divider_6, 8);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.txt_advanced_filters, 9);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.input_expenses, 10);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.bedroom_selector, 11);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.rooms_selector, 12);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.bathroom_selector, 13);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.garage_selector, 14);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.area_selector, 15);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.type_of_advertiser, 16);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.tv_seller_type, 17);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.btn_type_of_advertiser_real, 18);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.btn_type_of_advertiser_treatment, 19);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.divider_17, 20);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.switch_allows_pets, 21);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.divider_19, 22);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.row_antique, 23);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.divider_3, 24);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.row_rooms_type, 25);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.divider_4, 26);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.row_services, 27);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.divider_9, 28);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.row_general, 29);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.divider_10, 30);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.row_publish, 31);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.divider_11, 32);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.row_multimedia, 33);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.row_seller_type, 34);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.divider_7, 35);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.row_areas_privativas, 36);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.divider_13, 37);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.row_areas_comuns, 38);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.divider_14, 39);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.row_exterior, 40);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.divider_15, 41);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.row_amenidades, 42);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.divider_16, 43);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.row_keyword, 44);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.switch_show_notices_contacted, 45);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.divider_18, 46);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.switch_show_properties, 47);
        sViewsWithIds.put(com.elriren.realestate.wimoveis.R.id.divider_8, 48);
    }

    public AdvancedFiltersBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and puts each view whose ID is in
        // sViewsWithIds at its slot; null means there are no included layouts to bind.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
    }

    /**
     * Receives the filled slot array; a slot holding a view of a different type than its cast
     * fails here with a ClassCastException.
     */
    private AdvancedFiltersBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument must sit at the position of the matching FilterFormBinding3 parameter;
        // they are listed by layout ID sorted as text, so divider_10 (slot 30) follows divider_1
        // and precedes divider_3 (slot 24). The count 0 means no observable fields are tracked.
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
        // Stores this binding under R.id.dataBinding on the root so that
        // DataBindingUtil.getBinding(root) can return it; the ScrollView's tag is cleared just
        // above.
        root.setTag(com.elriren.realestate.wimoveis.R.id.dataBinding, this);
        // The field initializer set mDirtyFlags to all ones once super returned; this call
        // replaces that with 0x1 and asks for a rebind, so the new binding reports pending work
        // until executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent calls to hasPendingBindings and
        // executeBindings; requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Returns true while mDirtyFlags is nonzero, such as 0x1 after invalidateAll, and false once
     * executeBindings has reset it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * No view is written here, so a rebind only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
