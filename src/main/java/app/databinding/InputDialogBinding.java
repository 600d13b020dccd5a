/*
 * Binds a dialog layout with title and message text, a text input layout and its edit text, cancel
 * and accept text views, and a progress bar. viewIdIndex places these in slots 1–7 of an
 * eight-slot array filled by mapBindings. The private constructor casts them and passes them to
 * DialogBaseBinding in that class's parameter order, with the root ConstraintLayout from slot 0.
 * After construction the binding is stored on the root and marked dirty; executeBindings does no
 * view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elriren.realestate.wimoveis.R;

public class InputDialogBinding extends DialogBaseBinding {

    public long dirtyFlags = -1;
    /**
     * Slot numbers follow the IDs in this table; slot 0 is the root, so eight slots are needed in
     * all.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.txt_title, 1);
        viewIdIndex.put(R.id.txt_msg, 2);
        viewIdIndex.put(R.id.lyt_input, 3);
        viewIdIndex.put(R.id.etxt_input, 4);
        viewIdIndex.put(R.id.txt_cancel, 5);
        viewIdIndex.put(R.id.txt_accept, 6);
        viewIdIndex.put(R.id.progress_bar, 7);
    }

    public InputDialogBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root)
    {
        // The count 8 covers slot 0 plus the seven mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
    }

    private InputDialogBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root, Object[] bindings)
    {

          // Order follows the superclass's parameters: edit text (4), its input layout (3),
          // progress bar (7), root (0), then the four text views from accept (6) down to title
          // (1). The four TextViews share a type, so a swap would still compile.
          super(bindingComponent, root, 0,
              (EditText) bindings[4],
              (TextInputLayout) bindings[3],
              (ProgressBar) bindings[7],
              (ConstraintLayout) bindings[0],
              (TextView) bindings[6],
              (TextView) bindings[5],
              (TextView) bindings[2],
              (TextView) bindings[1])
                ;

        // Clears the plain tag on the superclass's rootLayout view before the keyed binding tag is
        // set on root.
        this.rootLayout.setTag(null);
    

        // Lets this binding be found again from the root view through R.id.dataBinding.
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
            // Reads under the lock shared with executeBindings and invalidateAll.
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
            // Marks the binding dirty; requestRebind then schedules executeBindings, which clears
            // the mark.
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }


}
