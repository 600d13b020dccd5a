/*
 * Binds the search filters layout. Ten ids map to slots 1 to 10 of an 11-slot array, with the root
 * CoordinatorLayout in slot 0, and the private constructor casts those slots for
 * SwitchFiltersBindingBase. The root is then tagged with this binding, and invalidateAll() sets
 * dirtyFlags to 0x1 and requests a rebind. executeBindings() has nothing to evaluate and only
 * clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elriren.realestate.wimoveis.R;

public class SearchFiltersBinding2 extends SwitchFiltersBindingBase {

	/**
	 * -1 means dirty from the start until invalidateAll() or executeBindings() resets it.
	 */
	public long dirtyFlags = -1;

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
		viewIndices.put(R.id.btn_search, 10);
	}

	public SearchFiltersBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 11 is one more than the highest slot (btn_search at 10); any new id added to viewIndices
		// needs this count raised with it.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndices));
	}
	private SearchFiltersBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// As in the mortgage binding, btn_search leads the argument list, and txt_select_location
		// (slot 2) is cast to ConstraintLayout.
		super(bindingComponent, root, 0
			, (android.widget.Button) bindings[10]
			, (android.view.View) bindings[9]
			, (com.elriren.realestate.widget.REMoneySelector) bindings[7]
			, (androidx.recyclerview.widget.RecyclerView) bindings[4]
			, (com.elriren.realestate.widget.REButtonSelector) bindings[6]
			, (com.elriren.realestate.widget.RERowSelection) bindings[5]
			, (com.elriren.realestate.widget.RESwitchSelection) bindings[8]
			, (android.widget.TextView) bindings[3]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
			, (android.widget.TextView) bindings[1]
			);
		((CoordinatorLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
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
