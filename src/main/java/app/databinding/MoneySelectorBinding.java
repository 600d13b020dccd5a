/*
 * Concrete binding for the money selector layout. mapBindings fills a two-slot array with the root
 * in slot 0 and the money selector in slot 1. The private constructor hands both to the base
 * class, tags the view with this binding and requests a rebind. Nothing is bound to expressions,
 * so dirtyFlags only marks a pending pass, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.widget.REMoneySelector;
import com.elriren.realestate.wimoveis.R;

public class MoneySelectorBinding extends MoneySelectorBaseBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        MoneySelectorBinding.viewIds.put(R.id.money_selector, 1);
    }

    public MoneySelectorBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // A size of 2 covers slot 0 for the root and slot 1 for the one mapped id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, MoneySelectorBinding.viewIds));
    }

    private MoneySelectorBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, ((ConstraintLayout)bindings[0]), ((REMoneySelector)bindings[1]));
        this.dirtyFlags = -1L;
        // Clears any tag on the root before the binding is attached under R.id.dataBinding below.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        // Schedules the pass that ends in executeBindings resetting the flag to zero.
        this.requestRebind();
    }
}
