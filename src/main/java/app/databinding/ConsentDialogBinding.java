/*
 * Concrete binding for the consent dialog layout with title, info, decline and accept texts. The
 * public constructor maps the inflated tree into five slots through viewIds. The private
 * constructor passes them to ConsentBaseBinding, tags the view and invalidates it, and the three
 * overrides then share one dirty flag under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class ConsentDialogBinding extends ConsentBaseBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long android_databinding_dirtyFlags = -1L;

    static {
        viewIds.put(R.id.txt_title, 1);
        viewIds.put(R.id.txt_info, 2);
        viewIds.put(R.id.txt_button_decline, 3);
        viewIds.put(R.id.txt_button_accept, 4);
    }

    public ConsentDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private ConsentDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots are passed as accept (4), decline (3), info (2) and title (1), so acceptText and
        // declineText receive txt_button_accept and txt_button_decline.
        super(bindingComponent, view, 0
                , (TextView) views[4]
                , (TextView) views[3]
                , (TextView) views[2]
                , (TextView) views[1]);

        ((ConstraintLayout) views[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flag completes the rebind and
            // hasPendingBindings() reports false.
            this.android_databinding_dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock keeps this read consistent with invalidateAll() on another thread.
            return this.android_databinding_dirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks everything for rebinding. executeBindings() resets it to 0 once the work is
            // done.
            android_databinding_dirtyFlags = 1;
        }

        requestRebind();
    }
}
