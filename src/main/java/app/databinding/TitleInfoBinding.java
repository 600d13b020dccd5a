/*
 * Binds a layout with a root ConstraintLayout and three id-mapped TextViews, then passes the
 * TextViews to TitleOnlyBinding. It has no binding expressions, so the rebind cycle only sets and
 * clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class TitleInfoBinding extends TitleOnlyBinding {

    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.txt_title, 1);
        VIEW_INDEXES.put(R.id.txt_info, 2);
        VIEW_INDEXES.put(R.id.txt_button_accept, 3);
    }

    public long dirtyFlags = -1;

    public TitleInfoBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns 4 slots, the root at 0 and the three ids at 1 to 3, with no
        // includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_INDEXES));
    }

    // bindings holds the views found in the layout, indexed as in VIEW_INDEXES
    private TitleInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed as 3, 2, 1, which is txt_button_accept, txt_info and then txt_title, in
        // the superclass's parameter order.
        super(bindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the first bit, because zero local fields were passed to super. Until this
            // call, the flag holds its initial -1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
