/*
 * Binding for a layout whose only mapped view is its LinearLayout root. It exposes no child views
 * and keeps only the pending-rebind flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class PlaceholderBinding extends ViewBaseBinding {
    public long dirtyFlags = -1;

    public PlaceholderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and neither an include nor an id map, so mapBindings fills only views[0], the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private PlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // No child views go to ViewBaseBinding; the 0 means no observed local fields.
        super(bindingComponent, root, 0);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0 and requests a rebind, which executeBindings then clears.
        invalidateAll();
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
