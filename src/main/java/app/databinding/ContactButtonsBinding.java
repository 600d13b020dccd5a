/*
 * Binds a CardView-rooted panel with a LinearLayout and four buttons, laid out by the same id
 * table as the contact actions panel. mapBindings fills six slots, with the root at 0 and the five
 * id-mapped views at 1 to 5. The private constructor passes those views to ButtonsBindingBase and
 * registers this binding on the root. No expressions are bound, so the dirty flag only records
 * whether an executeBindings pass is owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.elriren.realestate.wimoveis.R;

public class ContactButtonsBinding extends ButtonsBindingBase  {

    // binding-array index of each view that has an id
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearContact, 1);
        sViewsWithIds.put(R.id.btn_call, 2);
        sViewsWithIds.put(R.id.btn_whatsapp, 3);
        sViewsWithIds.put(R.id.btn_contact, 4);
        sViewsWithIds.put(R.id.btn_schedule, 5);
    }

    public ContactButtonsBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }
    private ContactButtonsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The casts run in the base's parameter order, so the slots arrive as 2, 4, 5, 3 and then
        // 1. A view of another type under one of these ids makes construction throw
        // ClassCastException.
        super(component, root, 0
            , (Button) bindings[2]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[3]
            , (LinearLayout) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This leaves the flags at 0x1 after the all-ones field initializer, so hasPendingBindings
        // stays true until the first executeBindings.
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
