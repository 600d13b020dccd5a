package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the terms screen. Only one of the three text views is stored.
 */
public abstract class TermsBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    /**
     * TermsBinding passes slot 3, then slot 2, then slot 1, in that order.
     */
    public TermsBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView actionText
        , TextView infoText
        , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = actionText;
    }

}
