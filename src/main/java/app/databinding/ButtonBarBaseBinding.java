package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The buttonBar layout is accepted but not kept. Only the accept and decline buttons are stored.
 * The buttons come in their ids' order: the decline (btn_not_thanks), then the accept (btn_yes_thanks).
 */
public abstract class ButtonBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button acceptButton;
    @NonNull
    public final Button declineButton;


    public ButtonBarBaseBinding(Object component0, View view, int i, Button declineButton,
                                   Button acceptButton, LinearLayout buttonBar) {
        super(component0, view, i);
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;

    }

}
