/*
 * Abstract binding for a layout whose only view is a RadioButton, plus a click listener variable
 * that subclasses apply to it through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    // variables
    public android.view.View.OnClickListener clickListener;

    @NonNull
    public final RadioButton radioButton;

    public RadioOptionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    /**
     * Implementations store the listener and schedule a rebind to attach it.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
