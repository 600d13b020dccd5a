/*
 * Keeps a success dialog's send button and close button as final fields of an abstract binding. A
 * subclass constructor supplies both after finding them in the inflated view tree.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SuccessDialogBase extends ViewDataBinding {

    public SuccessDialogBase(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.Button btnSend
        , android.widget.ImageButton closeCross
        , android.widget.ImageView imageView
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        ) {
            super(bindingComponent, root, localFieldCount);
        this.btnSend = btnSend;
        this.closeCross = closeCross;
    }
    @NonNull
    public final android.widget.Button btnSend;
    @NonNull
    public final android.widget.ImageButton closeCross;
}
