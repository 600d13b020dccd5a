/*
 * Binds the advanced filters layout. A static table maps 45 view ids to slots 1 to 45 of a 46-slot
 * array. The public constructor fills that array from the view tree, and the private constructor
 * casts each slot and hands it to the base class. Once the views are handed over, the root is
 * tagged with this binding and invalidateAll() marks it dirty and requests a rebind. No
 * expressions are bound, so executeBindings() only clears dirtyFlags, and hasPendingBindings()
 * reports whether they are non-zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.elriren.realestate.wimoveis.R;

public class AdvancedFiltersBinding3 extends AdvancedFiltersBindingBase {

	/**
	 * Starts at -1 so the binding counts as dirty until invalidateAll() or executeBindings() runs.
	 */
	public long dirtyFlags = -1;

	/**
	 * Static, so it is filled once and shared by every instance. Each value is the array slot that
	 * a view with that id lands in. Slot 0 is left for the root ScrollView, which is why the table
	 * starts at 1.
	 */
	public static final android.util.SparseIntArray viewIndices = new android.util.SparseIntArray();

	static {
		viewIndices.put(R.id.divider_1, 1);
		viewIndices.put(R.id.row_property_type, 2);
		viewIndices.put(R.id.row_property_type_first, 3);
		viewIndices.put(R.id.money_selector, 4);
		viewIndices.put(R.id.divider_5, 5);
		viewIndices.put(R.id.txt_advanced_filters, 6);
		viewIndices.put(R.id.input_expenses, 7);
		viewIndices.put(R.id.bedroom_selector, 8);
		viewIndices.put(R.id.rooms_selector, 9);
		viewIndices.put(R.id.bathroom_selector, 10);
		viewIndices.put(R.id.garage_selector, 11);
		viewIndices.put(R.id.area_selector, 12);
		viewIndices.put(R.id.type_of_advertiser, 13);
		viewIndices.put(R.id.tv_seller_type, 14);
		viewIndices.put(R.id.btn_type_of_advertiser_real, 15);
		viewIndices.put(R.id.btn_type_of_advertiser_treatment, 16);
		viewIndices.put(R.id.divider_17, 17);
		viewIndices.put(R.id.switch_allows_pets, 18);
		viewIndices.put(R.id.divider_19, 19);
		viewIndices.put(R.id.row_antique, 20);
		viewIndices.put(R.id.divider_3, 21);
		viewIndices.put(R.id.row_rooms_type, 22);
		viewIndices.put(R.id.divider_4, 23);
		viewIndices.put(R.id.row_services, 24);
		viewIndices.put(R.id.divider_9, 25);
		viewIndices.put(R.id.row_general, 26);
		viewIndices.put(R.id.divider_10, 27);
		viewIndices.put(R.id.row_publish, 28);
		viewIndices.put(R.id.divider_11, 29);
		viewIndices.put(R.id.row_multimedia, 30);
		viewIndices.put(R.id.row_seller_type, 31);
		viewIndices.put(R.id.divider_7, 32);
		viewIndices.put(R.id.row_areas_privativas, 33);
		viewIndices.put(R.id.divider_13, 34);
		viewIndices.put(R.id.row_areas_comuns, 35);
		viewIndices.put(R.id.divider_14, 36);
		viewIndices.put(R.id.row_exterior, 37);
		viewIndices.put(R.id.divider_15, 38);
		viewIndices.put(R.id.row_amenidades, 39);
		viewIndices.put(R.id.divider_16, 40);
		viewIndices.put(R.id.row_keyword, 41);
		viewIndices.put(R.id.switch_show_notices_contacted, 42);
		viewIndices.put(R.id.divider_18, 43);
		viewIndices.put(R.id.switch_show_properties, 44);
		viewIndices.put(R.id.divider_8, 45);
	}

	/**
	 * Asks mapBindings for 46 slots, one more than the highest index in viewIndices, with no
	 * included layouts. Adding a view means adding its id to the table, and this count must stay
	 * above the highest index in it.
	 */
	public AdvancedFiltersBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, viewIndices));
	}
	/**
	 * Argument order follows the base constructor, not the slot numbers. For example,
	 * area_selector (slot 12) goes first, and row_property_type_first (slot 3) is cast to
	 * REButtonSelectorProperty. The 0 before the views is the local field count, so no observable
	 * fields are tracked.
	 */
	private AdvancedFiltersBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.elriren.realestate.widget.REAreaSelector) bindings[12]
			, (com.elriren.realestate.widget.REButtonSelector) bindings[10]
			, (com.elriren.realestate.widget.REButtonSelector) bindings[8]
			, (com.google.android.material.button.MaterialButton) bindings[15]
			, (com.google.android.material.button.MaterialButton) bindings[16]
			, (android.view.View) bindings[1]
			, (android.view.View) bindings[27]
			, (android.view.View) bindings[29]
			, (android.view.View) bindings[34]
			, (android.view.View) bindings[36]
			, (android.view.View) bindings[38]
			, (android.view.View) bindings[40]
			, (android.view.View) bindings[17]
			, (android.view.View) bindings[43]
			, (android.view.View) bindings[19]
			, (android.view.View) bindings[21]
			, (android.view.View) bindings[23]
			, (android.view.View) bindings[5]
			, (android.view.View) bindings[32]
			, (android.view.View) bindings[45]
			, (android.view.View) bindings[25]
			, (com.elriren.realestate.widget.REButtonSelector) bindings[11]
			, (com.elriren.realestate.widget.RECondoFeeSelector) bindings[7]
			, (com.elriren.realestate.widget.REMoneySelector) bindings[4]
			, (com.elriren.realestate.widget.REButtonSelector) bindings[9]
			, (com.elriren.realestate.widget.RERowSelection) bindings[39]
			, (com.elriren.realestate.widget.RERowSelection) bindings[20]
			, (com.elriren.realestate.widget.RERowSelection) bindings[35]
			, (com.elriren.realestate.widget.RERowSelection) bindings[33]
			, (com.elriren.realestate.widget.RERowSelection) bindings[37]
			, (com.elriren.realestate.widget.RERowSelection) bindings[26]
			, (com.elriren.realestate.widget.REKeywordSelector) bindings[41]
			, (com.elriren.realestate.widget.RERowSelection) bindings[30]
			, (com.elriren.realestate.widget.RERowSelection) bindings[2]
			, (com.elriren.realestate.widget.REButtonSelectorProperty) bindings[3]
			, (com.elriren.realestate.widget.RERowSelection) bindings[28]
			, (com.elriren.realestate.widget.RERowSelection) bindings[22]
			, (com.elriren.realestate.widget.RERowSelection) bindings[31]
			, (com.elriren.realestate.widget.RERowSelection) bindings[24]
			, (com.elriren.realestate.widget.RESwitchSelection) bindings[18]
			, (com.elriren.realestate.widget.RESwitchSelection) bindings[42]
			, (com.elriren.realestate.widget.RESwitchSelection) bindings[44]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[6]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
			);
		((ScrollView) bindings[0]).setTag(null);
		// Stores this binding on the root under R.id.dataBinding, which is where the data binding
		// library looks up an existing binding for a view.
		root.setTag(R.id.dataBinding, this);
		// Runs last, after every view has been passed to the base class, so the rebind it requests
		// never sees a partly built binding.
		this.invalidateAll();
	}
	@Override
	public void executeBindings() {
		// Clearing under the lock keeps it ordered with invalidateAll() and hasPendingBindings().
		synchronized(this) {
				// Nothing is evaluated here; setting 0 is what makes hasPendingBindings() return
				// false afterwards.
				this.dirtyFlags = 0;
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any non-zero value counts as pending, including the initial -1 and the 0x1 written
			// by invalidateAll().
			if(this.dirtyFlags != 0) {
				return true;
			}
		}
			return false;
	}

	@Override
   	public void invalidateAll() {
		// Only bit 0x1 is used; invalidateAll() always resets to exactly that value.
		synchronized(this) {
				this.dirtyFlags = 0x1;
		}
		// Called after the lock is released; the base class schedules the pass that ends in
		// executeBindings().
		this.requestRebind();
    }
}
