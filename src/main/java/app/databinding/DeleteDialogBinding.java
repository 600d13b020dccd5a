/*
 * Concrete binding for the delete dialog. The public constructor has ViewDataBinding.mapBindings
 * collect the root plus five id-mapped views into an array. The private constructor passes those
 * views to the base class, tags the view with this binding and requests a rebind. No expression is
 * bound, so dirtyFlags only records whether a pass is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class DeleteDialogBinding extends DeleteDialogBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array, leaving slot 0 for the root.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        DeleteDialogBinding.viewIds.put(R.id.img_close, 1);
        DeleteDialogBinding.viewIds.put(R.id.title, 2);
        DeleteDialogBinding.viewIds.put(R.id.description, 3);
        DeleteDialogBinding.viewIds.put(R.id.btn_delete, 4);
        DeleteDialogBinding.viewIds.put(R.id.btn_canceled, 5);
    }

    public DeleteDialogBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // A size of 6 covers slot 0 for the root plus the five ids in viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, DeleteDialogBinding.viewIds));
    }

    private DeleteDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base takes cancel, delete, description, close icon and title in that order, so the
        // slots are taken as 5, 4, 3, 1, 2.
        super(dataBindingComponent, view, 0, ((Button)bindings[5]), ((Button)bindings[4]), ((TextView)bindings[3]), ((ImageView)bindings[1]), ((TextView)bindings[2]));
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets the data-binding library find this binding
        // from the view later.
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
        this.requestRebind();
    }
}
