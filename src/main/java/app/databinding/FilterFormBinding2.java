/*
 * Builds the filter form's binding in three steps. A static table gives each of 48 layout ids a
 * slot, mapBindings fills a 49-entry array from the view tree, and the private constructor casts
 * the slots to the parent's view types. With no variables to bind, the only state is dirtyFlags.
 * invalidateAll sets it and then calls requestRebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under this object's lock.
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

/**
 * Concrete binding for the filter form; like the other bindings with no variables, executing only
 * clears the dirty flag.
 */
public class FilterFormBinding2 extends FilterFormBinding {

    /**
     * Slot numbers 1 to 48 must match the casts in the private constructor; changing either side
     * alone gives a wrong view or a ClassCastException.
     */
    public static final SparseIntArray viewIds;

    /**
     * Nonzero means a rebind is pending: it is 1 after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags;

    static {
        // Slot numbers follow the order of these puts, not the numbers in the id names: divider_5
        // is slot 6 and divider_3 is slot 24.
        viewIds = new SparseIntArray();
        FilterFormBinding2.viewIds.put(R.id.divider_1, 1);
        FilterFormBinding2.viewIds.put(R.id.row_property_type, 2);
        FilterFormBinding2.viewIds.put(R.id.row_property_type_first, 3);
        FilterFormBinding2.viewIds.put(R.id.money_selector, 4);
        FilterFormBinding2.viewIds.put(R.id.switch_exclude_under_develop, 5);
        FilterFormBinding2.viewIds.put(R.id.divider_5, 6);
        FilterFormBinding2.viewIds.put(R.id.switch_credit, 7);
        FilterFormBinding2.viewIds.put(R.id.divider_6, 8);
        FilterFormBinding2.viewIds.put(R.id.txt_advanced_filters, 9);
        FilterFormBinding2.viewIds.put(R.id.input_expenses, 10);
        FilterFormBinding2.viewIds.put(R.id.bedroom_selector, 11);
        FilterFormBinding2.viewIds.put(R.id.rooms_selector, 12);
        FilterFormBinding2.viewIds.put(R.id.bathroom_selector, 13);
        FilterFormBinding2.viewIds.put(R.id.garage_selector, 14);
        FilterFormBinding2.viewIds.put(R.id.area_selector, 15);
        FilterFormBinding2.viewIds.put(R.id.type_of_advertiser, 16);
        FilterFormBinding2.viewIds.put(R.id.tv_seller_type, 17);
        FilterFormBinding2.viewIds.put(R.id.btn_type_of_advertiser_real, 18);
        FilterFormBinding2.viewIds.put(R.id.btn_type_of_advertiser_treatment, 19);
        FilterFormBinding2.viewIds.put(R.id.divider_17, 20);
        FilterFormBinding2.viewIds.put(R.id.switch_allows_pets, 21);
        FilterFormBinding2.viewIds.put(R.id.divider_19, 22);
        FilterFormBinding2.viewIds.put(R.id.row_antique, 23);
        FilterFormBinding2.viewIds.put(R.id.divider_3, 24);
        FilterFormBinding2.viewIds.put(R.id.row_rooms_type, 25);
        FilterFormBinding2.viewIds.put(R.id.divider_4, 26);
        FilterFormBinding2.viewIds.put(R.id.row_services, 27);
        FilterFormBinding2.viewIds.put(R.id.divider_9, 28);
        FilterFormBinding2.viewIds.put(R.id.row_general, 29);
        FilterFormBinding2.viewIds.put(R.id.divider_10, 30);
        FilterFormBinding2.viewIds.put(R.id.row_publish, 31);
        FilterFormBinding2.viewIds.put(R.id.divider_11, 32);
        FilterFormBinding2.viewIds.put(R.id.row_multimedia, 33);
        FilterFormBinding2.viewIds.put(R.id.row_seller_type, 34);
        FilterFormBinding2.viewIds.put(R.id.divider_7, 35);
        FilterFormBinding2.viewIds.put(R.id.row_areas_privativas, 36);
        FilterFormBinding2.viewIds.put(R.id.divider_13, 37);
        FilterFormBinding2.viewIds.put(R.id.row_areas_comuns, 38);
        FilterFormBinding2.viewIds.put(R.id.divider_14, 39);
        FilterFormBinding2.viewIds.put(R.id.row_exterior, 40);
        FilterFormBinding2.viewIds.put(R.id.divider_15, 41);
        FilterFormBinding2.viewIds.put(R.id.row_amenidades, 42);
        FilterFormBinding2.viewIds.put(R.id.divider_16, 43);
        FilterFormBinding2.viewIds.put(R.id.row_keyword, 44);
        FilterFormBinding2.viewIds.put(R.id.switch_show_notices_contacted, 45);
        FilterFormBinding2.viewIds.put(R.id.divider_18, 46);
        FilterFormBinding2.viewIds.put(R.id.switch_show_properties, 47);
        FilterFormBinding2.viewIds.put(R.id.divider_8, 48);
    }

    /**
     * mapBindings puts each view whose id appears in viewIds at that id's slot. A slot whose id is
     * missing from the layout stays null, and casting null passes it on unchanged.
     */
    public FilterFormBinding2(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Forty-nine slots: the root at 0 plus the forty-eight mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 49, null, FilterFormBinding2.viewIds));
    }

    /**
     * For example, R.id.area_selector maps to slot 15, so bindings[15] is cast to REAreaSelector
     * and passed as the first view after the local field count of 0.
     */
    private FilterFormBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so slots appear out of
        // sequence; each cast has to match the widget type declared in the layout for that id.
        super(dataBindingComponent, view, 0, ((REAreaSelector)bindings[15]), ((REButtonSelector)bindings[13]), ((REButtonSelector)bindings[11]), ((MaterialButton)bindings[18]), ((MaterialButton)bindings[19]), ((View)bindings[1]), ((View)bindings[30]), ((View)bindings[32]), ((View)bindings[37]), ((View)bindings[39]), ((View)bindings[41]), ((View)bindings[43]), ((View)bindings[20]), ((View)bindings[46]), ((View)bindings[22]), ((View)bindings[24]), ((View)bindings[26]), ((View)bindings[6]), ((View)bindings[8]), ((View)bindings[35]), ((View)bindings[48]), ((View)bindings[28]), ((REButtonSelector)bindings[14]), ((RECondoFeeSelector)bindings[10]), ((REMoneySelector)bindings[4]), ((REButtonSelector)bindings[12]), ((RERowSelection)bindings[42]), ((RERowSelection)bindings[23]), ((RERowSelection)bindings[38]), ((RERowSelection)bindings[36]), ((RERowSelection)bindings[40]), ((RERowSelection)bindings[29]), ((REKeywordSelector)bindings[44]), ((RERowSelection)bindings[33]), ((RERowSelection)bindings[2]), ((REButtonSelectorProperty)bindings[3]), ((RERowSelection)bindings[31]), ((RERowSelection)bindings[25]), ((RERowSelection)bindings[34]), ((RERowSelection)bindings[27]), ((RESwitchSelection)bindings[21]), ((RESwitchSelection)bindings[7]), ((RESwitchSelection)bindings[5]), ((RESwitchSelection)bindings[45]), ((RESwitchSelection)bindings[47]), ((TextView)bindings[17]), ((TextView)bindings[9]), ((ConstraintLayout)bindings[16]));
        // Starts at all bits set until invalidateAll() narrows it to the single pending flag.
        this.dirtyFlags = -1L;
        ((ScrollView)bindings[0]).setTag(null);
        // Tagging the root lets the view be mapped back to this binding later.
        view.setTag(R.id.dataBinding, this);
        // Runs after the root is tagged, so the binding is dirty from construction and
        // requestRebind schedules the first executeBindings.
        this.invalidateAll();
    }

    /**
     * The layout has no variables, so executing does no view work; zeroing the flags is what makes
     * hasPendingBindings return false afterwards.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing under the same lock as invalidateAll orders the two. An invalidate that lands
        // first is cleared here; one that lands after leaves the flag set for the next pass.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Example: after construction the flags are 1 and this returns true; after executeBindings
     * they are 0 and it returns false.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 1 rather than OR-ing replaces any earlier value, including the -1 the
            // constructor starts with.
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request does not run while holding this
        // binding's monitor.
        this.requestRebind();
    }
}
