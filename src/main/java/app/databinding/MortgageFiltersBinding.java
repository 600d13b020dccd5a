/*
 * Binds the mortgage search filters layout. Thirteen view ids map to slots 1 to 13 of a 14-slot
 * array, with the root CoordinatorLayout in slot 0. The private constructor casts those slots into
 * the order MapFiltersBindingBase expects. It ends by tagging the root and calling
 * invalidateAll(); with no expressions to evaluate, executeBindings() only resets dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elriren.realestate.wimoveis.R;

public class MortgageFiltersBinding extends MapFiltersBindingBase {

	/**
	 * Starts at -1 (all bits set), so hasPendingBindings() reports pending work until invalidateAll() or executeBindings() changes it.
	 */
	public long dirtyFlags = -1;

	/**
	 * Ids and slots match SearchFiltersBinding2 up to slot 9. This table adds
	 * switch_allow_mortgage and divider_6, then btn_search at slot 12 and group_allow_mortgage at
	 * slot 13.
	 */
	public static final android.util.SparseIntArray viewIndices = new android.util.SparseIntArray();

	static {
		viewIndices.put(R.id.txt_where, 1);
		viewIndices.put(R.id.txt_select_location, 2);
		viewIndices.put(R.id.txt_location_selected, 3);
		viewIndices.put(R.id.recycler_filters, 4);
		viewIndices.put(R.id.row_property_type, 5);
		viewIndices.put(R.id.rooms_selector, 6);
		viewIndices.put(R.id.money_selector, 7);
		viewIndices.put(R.id.switch_exclude_under_develop, 8);
		viewIndices.put(R.id.divider_5, 9);
		viewIndices.put(R.id.switch_allow_mortgage, 10);
		viewIndices.put(R.id.divider_6, 11);
		viewIndices.put(R.id.btn_search, 12);
		viewIndices.put(R.id.group_allow_mortgage, 13);
	}

	public MortgageFiltersBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIndices));
	}
	/**
	 * Base order is not slot order: btn_search (slot 12) comes first. txt_select_location (slot 2)
	 * is cast to ConstraintLayout, while txt_where and txt_location_selected are cast to TextView.
	 */
	private MortgageFiltersBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.Button) bindings[12]
			, (android.view.View) bindings[9]
			, (android.view.View) bindings[11]
			, (androidx.constraintlayout.widget.Group) bindings[13]
			, (com.elriren.realestate.widget.REMoneySelector) bindings[7]
			, (androidx.recyclerview.widget.RecyclerView) bindings[4]
			, (com.elriren.realestate.widget.REButtonSelector) bindings[6]
			, (com.elriren.realestate.widget.RERowSelection) bindings[5]
			, (com.elriren.realestate.widget.RESwitchSelection) bindings[10]
			, (com.elriren.realestate.widget.RESwitchSelection) bindings[8]
			, (android.widget.TextView) bindings[3]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
			, (android.widget.TextView) bindings[1]
			);
		((CoordinatorLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Last step, after the base holds every view; it sets dirtyFlags to 0x1 and requests a
		// rebind.
		this.invalidateAll();
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
				this.dirtyFlags = 0;
		}
	}
	@Override
	public boolean hasPendingBindings() {
		// Lock on this, matching executeBindings() and invalidateAll(), so the flag read sees their writes.
		synchronized(this) {
			if(this.dirtyFlags != 0) {
				return true;
			}
		}
			return false;
	}

	@Override
   	public void invalidateAll() {
		synchronized(this) {
				this.dirtyFlags = 0x1;
		}
		this.requestRebind();
    }
}
