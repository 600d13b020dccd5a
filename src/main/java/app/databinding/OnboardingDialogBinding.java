/*
 * Binds an onboarding dialog with a close image, a title, a description and two buttons. Five ids
 * map to slots 1 to 5, and the root ConstraintLayout sits in slot 0. The constructor casts the
 * slots for DialogBindingBase, tags the root and calls invalidateAll(); executeBindings() then
 * only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elriren.realestate.wimoveis.R;

public class OnboardingDialogBinding extends DialogBindingBase {

	public long dirtyFlags = -1;

	public static final android.util.SparseIntArray viewIndices = new android.util.SparseIntArray();

	static {
		viewIndices.put(R.id.img_close, 1);
		viewIndices.put(R.id.title, 2);
		viewIndices.put(R.id.description, 3);
		viewIndices.put(R.id.btn_acept, 4);
		viewIndices.put(R.id.btn_omitir, 5);
	}

	public OnboardingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots: the root plus the five ids in viewIndices.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndices));
	}
	private OnboardingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// Order follows the base class: btn_acept (slot 4) and btn_omitir (slot 5) come first,
		// then description, img_close as an ImageView, and title.
		super(bindingComponent, root, 0
			, (android.widget.Button) bindings[4]
			, (android.widget.Button) bindings[5]
			, (android.widget.TextView) bindings[3]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[2]
			);
		((ConstraintLayout) bindings[0]).setTag(null);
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
