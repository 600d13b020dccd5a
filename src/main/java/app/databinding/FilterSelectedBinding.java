/*
 * Binds a clickable icon and a label inside a ConstraintLayout, and has one live value: the click
 * listener. setClickListener stores the listener and sets dirty bit 0x1, while invalidateAll sets
 * bit 0x2. executeBindings reads and clears the flags under the lock, and if either bit was set it
 * attaches the stored listener to the icon view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elriren.realestate.wimoveis.R;

public class FilterSelectedBinding extends ClickableIconBindingBase  {

    // binding-array index of each view that has an id
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_filter_selected, 2);
    }

    public FilterSelectedBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // Slot 1 has no entry in the id table, so the icon view reaches that slot through its
        // binding tag, which the private constructor then clears.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }
    private FilterSelectedBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2l;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the listener is applied once even if it is still null.
        if ((dirtyFlags & 0x3l) != 0) {
            this.iconView.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
