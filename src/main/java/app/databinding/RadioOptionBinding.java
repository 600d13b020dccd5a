/*
 * Binds a single RadioButton layout and applies the clickListener variable: setClickListener and
 * invalidateAll each set a dirty bit and request a rebind, and executeBindings attaches the
 * listener when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.elriren.realestate.wimoveis.R;

public class RadioOptionBinding extends RadioOptionBaseBinding {

    public long dirtyFlags = -1L;

    public RadioOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is needed because the RadioButton is the root, which fills the one slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RadioOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[0]
        );
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during the pass stays
        // pending for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers 0x1 from setClickListener and 0x2 from invalidateAll; after only
        // setClickListener the test is 0x1 & 0x3 = 1, so the listener is set, even when it is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.radioButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

}
