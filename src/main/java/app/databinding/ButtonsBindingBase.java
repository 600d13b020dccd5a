/*
 * Holds references to a layout's action button, three material buttons and the linear container
 * around them, for a data binding subclass that has already located those views and passes them
 * in. The binding component, root and local field count go unchanged to ViewDataBinding, and the
 * five views then become public final fields that callers use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonsBindingBase extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    @NonNull
    public final LinearLayout buttonContainer;
    public static final int emptyId = 0;

    public ButtonsBindingBase(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , MaterialButton primaryButton
        , MaterialButton secondaryButton
        , MaterialButton tertiaryButton
        , LinearLayout buttonContainer) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.buttonContainer = buttonContainer;
    }

}
