/*
 * Binds a layout whose one mapped child is the property type row. Slot 0 is the root
 * ConstraintLayout and slot 1 the RERowSelectionOnboarding, and both are passed to
 * OnboardingBindingBase2. As in the other bindings, construction ends with invalidateAll(), and
 * executeBindings() only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.elriren.realestate.wimoveis.R;

public class OnboardingRowBinding extends OnboardingBindingBase2 {

	public long dirtyFlags = -1;

	public static final android.util.SparseIntArray viewIndices = new android.util.SparseIntArray();

	static {
		viewIndices.put(R.id.row_property_type, 1);
	}

	public OnboardingRowBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndices));
	}
	private OnboardingRowBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (com.elriren.realestate.widget.RERowSelectionOnboarding) bindings[1]
			);
		// Clears the tag through rootLayout, a member of the base class, instead of casting
		// bindings[0] here as the other bindings do.
		this.rootLayout.setTag(null);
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
