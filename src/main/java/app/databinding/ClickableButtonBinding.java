/*
 * Binds a layout whose root is itself a text view, and forwards a click listener set as a property
 * onto that view. setClickListener stores the listener, marks bit 0 dirty and schedules a rebind.
 * executeBindings later reads and clears the flags under the lock, then applies the listener to
 * the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class ClickableButtonBinding extends ClickableTextBinding2  {

    public long mDirtyFlags = -1L;

	public ClickableButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, mapBindings returns a one-slot array that holds just the root, which is
        // the text view.
        super(bindingComponent, root, 0
                , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are read and cleared under the lock, but the listener is applied outside it.
        // For example, a fresh invalidateAll leaves 2, and 2 & 3 is nonzero, so the view gets the
        // current listener, even a null one.
        View.OnClickListener clickListenerV = this.clickListener;
        // bit 0: listener changed, bit 1: full invalidation
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setOnClickListener(clickListenerV);
        }
    }
}
