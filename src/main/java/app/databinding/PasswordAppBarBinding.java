/*
 * Abstract holder for the views of a password change screen with an app bar: a subclass locates
 * the views and passes them to the constructor, which keeps them as final fields for callers to
 * reach directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PasswordAppBarBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned, so each field keeps the view given at
     * construction.
     */
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final EditText actualPasswordEdit;

    @NonNull
    public final EditText causesEdit;

    @NonNull
    public final ToggleButton showActualPasswordToggle;

    @NonNull
    public final ToggleButton showCausesPasswordToggle;

    @NonNull
    public final TextInputLayout actualPasswordLayout;

    @NonNull
    public final TextInputLayout causesLayout;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Parameters are positional and several share a type (two ToggleButtons, two EditTexts, two
     * TextInputLayouts and two TextViews), so a swapped argument still compiles; _localFieldCount
     * is passed on to ViewDataBinding unchanged.
     */
    public PasswordAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, ImageButton backButton, Button saveButton,
            ToggleButton showActualPasswordToggle, ToggleButton showCausesPasswordToggle,
            EditText actualPasswordEdit, EditText causesEdit, TextInputLayout actualPasswordLayout,
            TextInputLayout causesLayout, TextView recoverPasswordText, TextView toolbarTitle) {
        // ViewDataBinding receives the component, root and observed-field count before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.showActualPasswordToggle = showActualPasswordToggle;
        this.showCausesPasswordToggle = showCausesPasswordToggle;
        this.actualPasswordEdit = actualPasswordEdit;
        this.causesEdit = causesEdit;
        this.actualPasswordLayout = actualPasswordLayout;
        this.causesLayout = causesLayout;
        this.toolbarTitle = toolbarTitle;
    }

}
