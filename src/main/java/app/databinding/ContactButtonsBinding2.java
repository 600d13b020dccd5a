/*
 * Binds the contact card layout. Its id map gives the linear container and four buttons slots 1 to
 * 5, and mapBindings fills a six-entry array with the CardView root in slot 0. The private
 * constructor hands the cast views to ContactBarBaseBinding, then tags the root and invalidates.
 * The flag methods only track whether a rebind is pending, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elriren.realestate.wimoveis.R;

public class ContactButtonsBinding2 extends ContactBarBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slot 0 is kept for the CardView root.
        viewIdToIndex.put(R.id.linearContact, 1);
        viewIdToIndex.put(R.id.btn_call, 2);
        viewIdToIndex.put(R.id.btn_whatsapp, 3);
        viewIdToIndex.put(R.id.btn_contact, 4);
        viewIdToIndex.put(R.id.btn_schedule, 5);
    }

    public ContactButtonsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private ContactButtonsBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Passed in the base constructor's order: call (a plain Button), contact, schedule and
        // whatsapp, then the container. That is slots 2, 4, 5, 3 and 1.
        super(bindingComponent, root, 0, (Button) views[2], (MaterialButton) views[4], (MaterialButton) views[5], (MaterialButton) views[3], (LinearLayout) views[1]);
        ((CardView) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root is tagged, so the requested rebind finds a complete binding.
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
                // Bit 0 is the only flag; any nonzero value reads as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
