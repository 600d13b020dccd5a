/*
 * Binds a layout whose only mapped view is its LinearLayout root, so the binding cycle reduces to
 * flag bookkeeping. The constructor tags the root and calls invalidateAll(), and executeBindings()
 * clears the flags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.elriren.realestate.wimoveis.R;

public class LinearContainerBinding extends PlaceholderBindingBase2 {

	/**
	 * -1 keeps hasPendingBindings() true until one of the flag methods runs.
	 */
	public long dirtyFlags = -1;

	public LinearContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// One slot and a null id table mean that only the root, in slot 0, is mapped.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
	}
	private LinearContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		super(bindingComponent, root, 0
			);
		((LinearLayout) bindings[0]).setTag(null);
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
