/*
 * Exposes a dialog layout's accept button as a final field of an abstract view binding. A subclass
 * finds the views in the inflated tree and passes them up through the constructor.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AcceptDialogBase extends ViewDataBinding {

    public AcceptDialogBase(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView buttonAccept
        , android.widget.TextView txtTitle
        ) {
            super(bindingComponent, root, localFieldCount);
        this.buttonAccept = buttonAccept;
    }
    @NonNull
    public final android.widget.TextView buttonAccept;
}
