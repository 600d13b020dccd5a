/*
 * Binds a LinearLayout that holds two TextViews, mapped by id to slots 1 and 2, and hands them to
 * TitleValueBindingBase. No data flows into the views. The class only tracks through mDirtyFlags
 * whether a rebind is owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elriren.realestate.wimoveis.R;

public class PropertyAddressBinding extends TitleValueBindingBase {

    // binding-array index of each view that has an id
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_features, 1);
        sViewsWithIds.put(R.id.txt_address, 2);
    }

    public PropertyAddressBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }
    private PropertyAddressBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The base receives slot 2 first and slot 1 second, which matches its parameter order
        // rather than the id table's order.
        super(component, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set all bits. invalidateAll narrows that to 0x1, so
        // hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
