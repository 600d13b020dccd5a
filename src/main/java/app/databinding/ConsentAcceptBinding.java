/*
 * Concrete binding for a dialog with a title, an info text and an accept button. mapBindings fills
 * a four-slot array using viewIds, and the private constructor passes the texts to
 * DialogInfoSearchKeywordBinding before tagging the view and marking it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class ConsentAcceptBinding extends DialogInfoSearchKeywordBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.txt_title, 1);
        viewIds.put(R.id.txt_info, 2);
        viewIds.put(R.id.txt_button_accept, 3);
    }

    public ConsentAcceptBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the three ids above plus slot 0, which holds the root ConstraintLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private ConsentAcceptBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Passed in reverse slot order: accept (3), info (2), title (1).
        super(bindingComponent, view, 0, (TextView) views[3]
                , (TextView) views[2], (TextView) views[1]);

        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() true until executeBindings() runs.
            dirtyFlags = 1;
        }

        requestRebind();
    }
}
