/*
 * Binds the property feature row. Six count and area TextViews get slots 1 to 6, with the
 * LinearLayout root in slot 0. The constructor passes them to TextGridBaseBinding, tags the root
 * and invalidates. The flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class PropertyFeaturesBinding extends TextGridBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slot order here (units, rooms, total, covered, bathrooms, garage) is not the order the
        // base constructor takes.
        viewIdToIndex.put(R.id.txt_units, 1);
        viewIdToIndex.put(R.id.txt_rooms_quantity, 2);
        viewIdToIndex.put(R.id.txt_mtr_tot, 3);
        viewIdToIndex.put(R.id.txt_mtr_cover_dev, 4);
        viewIdToIndex.put(R.id.txt_bathrooms_quantity, 5);
        viewIdToIndex.put(R.id.txt_garage_quantity, 6);
    }

    public PropertyFeaturesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven entries: the root plus six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private PropertyFeaturesBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots go in as 5, 6, 4, 3, 2, 1: bathrooms, garage, covered area, total area, rooms,
        // units. Swapping two of them would bind texts to the wrong base fields without any cast
        // error.
        super(bindingComponent, root, 0, (TextView) views[5], (TextView) views[6], (TextView) views[4], (TextView) views[3], (TextView) views[2], (TextView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
                // Any nonzero value reads as pending in hasPendingBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
