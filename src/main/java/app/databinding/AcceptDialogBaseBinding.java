/*
 * Abstract ViewDataBinding base that holds the one Button this dialog binding exposes,
 * acceptButton, after forwarding the component, root view and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AcceptDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button acceptButton;

    public AcceptDialogBaseBinding(Object component, View view, int fieldCount, Button acceptButton, TextView infoText, TextView titleText) {
        super(component, view, fieldCount);
        this.acceptButton = acceptButton;
    }
}
