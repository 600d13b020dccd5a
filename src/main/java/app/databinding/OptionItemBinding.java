/*
 * Concrete list-row binding whose only bound value is a click listener on the row's root.
 * setClickListener stores the listener and sets dirty bit 1, while invalidateAll sets bit 2.
 * executeBindings reads and clears the flags under the lock, then applies the listener to
 * rootLayout if either bit was set. The static block fills viewIds when the class loads, so
 * mapBindings can place the title, next icon and checked icon in slots 1 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class OptionItemBinding extends ListItemOptionBaseBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    public OptionItemBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // A size of 4 covers slot 0 for the root and slots 1 to 3 from viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, OptionItemBinding.viewIds));
    }

    private OptionItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slots are passed in reverse, checked icon from 3, next icon from 2 and title from 1,
        // to match the base constructor's order.
        super(dataBindingComponent, view, 0, ((ImageView)bindings[3]), ((ImageView)bindings[2]), ((TextView)bindings[1]));
        // A value of -1 sets every bit; invalidateAll below replaces it with bit 2 alone.
        this.dirtyFlags = -1L;
        ConstraintLayout root = (ConstraintLayout)bindings[0];
        this.rootLayout = root;
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        View.OnClickListener listener;
        synchronized(this) {
            // Copying and zeroing under one lock means a setClickListener that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        listener = this.clickListener;
        // Mask 3 covers bit 1 (listener changed) and bit 2 (full rebind from invalidateAll()); either one
        // reapplies the listener, even when it is null.
        if((3L & flags) != 0L) {
            this.rootLayout.setOnClickListener(listener);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending bit 1 is replaced by bit 2, which
            // executeBindings treats the same way.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override  // app.databinding.ListItemOptionBaseBinding
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 1 marks the listener as changed for the next execution of executeBindings().
            this.dirtyFlags |= 1L;
        }
        // Reports property id 1 to observers; requestRebind then schedules the pass that applies
        // the listener.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    static {
        viewIds = new SparseIntArray();
        OptionItemBinding.viewIds.put(R.id.txt_option, 1);
        OptionItemBinding.viewIds.put(R.id.img_next, 2);
        OptionItemBinding.viewIds.put(R.id.img_checked, 3);
    }
}
