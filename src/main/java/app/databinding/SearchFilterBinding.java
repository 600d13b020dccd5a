/*
 * Binds a search-filter layout, whose top view is a CoordinatorLayout, to the 20 views that the
 * FilterChipsBinding constructor takes. sViewsWithIds gives each layout ID a slot from 1 to 20,
 * mapBindings fills a 21-slot array, and the private constructor casts each slot and passes it on.
 * The dirty flag only records that a rebind is pending, because executeBindings writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class SearchFilterBinding extends FilterChipsBinding  {

    /**
     * Slot numbers run from 1 to 20 without gaps; a new view needs an entry here, a larger count
     * for mapBindings and a new argument in the super call.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_where, 1);
        sViewsWithIds.put(R.id.txt_select_location, 2);
        sViewsWithIds.put(R.id.txt_location_selected, 3);
        sViewsWithIds.put(R.id.recycler_filters, 4);
        sViewsWithIds.put(R.id.row_property_type, 5);
        sViewsWithIds.put(R.id.rooms_selector, 6);
        sViewsWithIds.put(R.id.money_selector, 7);
        sViewsWithIds.put(R.id.switch_exclude_under_develop, 8);
        sViewsWithIds.put(R.id.divider_7, 9);
        sViewsWithIds.put(R.id.title_remate_mortgage, 10);
        sViewsWithIds.put(R.id.remates_chip_group, 11);
        sViewsWithIds.put(R.id.all_remates_chip, 12);
        sViewsWithIds.put(R.id.exclude_remates_chip, 13);
        sViewsWithIds.put(R.id.only_remates_chip, 14);
        sViewsWithIds.put(R.id.divider_5, 15);
        sViewsWithIds.put(R.id.switch_allow_mortgage, 16);
        sViewsWithIds.put(R.id.divider_6, 17);
        sViewsWithIds.put(R.id.btn_search, 18);
        sViewsWithIds.put(R.id.group_allow_mortgage, 19);
        sViewsWithIds.put(R.id.group_remates_mortgage, 20);
    }

    public SearchFilterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is the CoordinatorLayout at slot 0 plus the 20 mapped views; null means no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private SearchFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the layout IDs sorted as text, from all_remates_chip (slot 12) first to
        // txt_where (slot 1) last; the txt_select_location view in slot 2 is cast to
        // ConstraintLayout, so it must be one in the layout.
        super(bindingComponent, root, 0
                , (com.google.android.material.chip.Chip) bindings[12]
                , (android.widget.Button) bindings[18]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[9]
                , (com.google.android.material.chip.Chip) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (androidx.constraintlayout.widget.Group) bindings[20]
                , (com.elriren.realestate.widget.REMoneySelector) bindings[7]
                , (com.google.android.material.chip.Chip) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.google.android.material.chip.ChipGroup) bindings[11]
                , (com.elriren.realestate.widget.REButtonSelector) bindings[6]
                , (com.elriren.realestate.widget.RERowSelection) bindings[5]
                , (com.elriren.realestate.widget.RESwitchSelection) bindings[16]
                , (com.elriren.realestate.widget.RESwitchSelection) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flag with 0x1 and requests the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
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
     * Only resets the flag; no view is written.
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
