/*
 * Binds a card layout that holds a linear container and two buttons: mapBindings fills a four-slot
 * array from three ids, the private constructor passes the buttons and container up, and the
 * binding registers itself on the root. No expressions are bound, so executeBindings only clears
 * the dirty flags.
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

import com.elriren.realestate.wimoveis.R;

public class PostMultiLeadBinding extends ButtonBarBaseBinding {

    /**
     * Slot 0 is the card root, so btn_not_thanks at slot 2 becomes the first button argument and
     * btn_yes_thanks at slot 3 the second.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearPostMultiLead, 1);
        sViewsWithIds.put(R.id.btn_not_thanks, 2);
        sViewsWithIds.put(R.id.btn_yes_thanks, 3);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1; any nonzero value means a
     * pass is pending.
     */
    public long mDirtyFlags = -1L;

    public PostMultiLeadBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the mapped views; index 0 is the root layout.
    private PostMultiLeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (Button) bindings[3], (LinearLayout) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets bit 0x1, then calls requestRebind().
     */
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
}
