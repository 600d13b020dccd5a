/*
 * Binds a four-view dialog layout. viewIdIndex assigns the close image, message text, progress
 * image and button to slots 1–4. The public constructor fills a five-slot array from the root, and
 * the private one passes those slots to ContactDialogBinding. Slot 0 holds the root
 * ConstraintLayout, whose tag is cleared before the binding is stored on the root and invalidated.
 * executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class ContactDialogViewBinding extends ContactDialogBinding {

    public long dirtyFlags = -1;
    /**
     * Slots start at 1 because mapBindings reserves slot 0 for the root layout.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.img_close, 1);
        viewIdIndex.put(R.id.message_contact, 2);
        viewIdIndex.put(R.id.customProgressBar, 3);
        viewIdIndex.put(R.id.btn_contact, 4);
    }

    public ContactDialogViewBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private ContactDialogViewBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                     View root, Object[] bindings)
    {

        // Slots are passed in the superclass's parameter order: button (4), progress image (3),
        // close image (1), message (2).
        super(bindingComponent, root, 0,

                (Button) bindings[4],

                (ImageView) bindings[3],

                (ImageView) bindings[1],

                (TextView) bindings[2]
        );


        ((ConstraintLayout) bindings[0])
                .setTag(null);


        // Stores the binding under R.id.dataBinding so it can be retrieved from the root view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the pending dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            // True until executeBindings resets the flags; both methods lock on this.
            if(dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks a pending rebind; here bit 0 is used.
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }

}
