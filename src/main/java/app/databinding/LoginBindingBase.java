/*
 * Base binding for a layout with email and password inputs, buttons, two screen groups, separators
 * and text views, exposing the views callers need as public final fields. It also declares the two
 * click-listener properties that a subclass binds. The constructor receives all 23 views in a
 * fixed order, sets up ViewDataBinding and then assigns the exposed fields. The listener setters
 * are abstract, so storing the value, marking it dirty and scheduling the rebind all happen in the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBindingBase extends ViewDataBinding {

    @NonNull
    public final Button loginButton;

    @NonNull
    public final ToggleButton showPasswordToggle;

    @NonNull
    public final Button welcomeButton;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    /**
     * Each Group sets the visibility of the views it references, so callers can show or hide each
     * set with one call.
     */
    @NonNull
    public final Group registerScreen;

    @NonNull
    public final Group registerSuccessScreen;

    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final TextView loginLinkText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView registerTitleText;

    @NonNull
    public final TextView createAccountText;

    /**
     * Written by the subclass setter and read in the subclass's executeBindings; a direct write to
     * this public field sets no dirty bit and only takes effect on a later pass that has this
     * listener's bit set.
     */
    public View.OnClickListener mOnPrimaryClick;

    /**
     * Same contract as mOnPrimaryClick, for the secondary listener.
     */
    public View.OnClickListener mOnSecondaryClick;

    /**
     * Parameter order must match the subclass call, because many neighbours share a type, such as
     * the run of eight TextViews at the end; a swap still compiles but binds the wrong view.
     */
    public LoginBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbar
        , Button loginButton
        , ToggleButton showPasswordToggle
        , Button welcomeButton
        , EditText emailInput
        , EditText passwordInput
        , FrameLayout linearButtonsLogin
        , ImageButton backButton
        , ImageView registerSuccessImage
        , TextInputLayout emailLayout
        , TextInputLayout passwordLayout
        , Group registerScreen
        , Group registerSuccessScreen
        , View separator1
        , View separator2
        , TextView emailText
        , TextView loginLinkText
        , TextView subtitleText
        , TextView registerSubtitleText
        , TextView registerHeaderText
        , TextView registerTitleText
        , TextView createAccountText
        , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.showPasswordToggle = showPasswordToggle;
        this.welcomeButton = welcomeButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.backButton = backButton;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.registerScreen = registerScreen;
        this.registerSuccessScreen = registerSuccessScreen;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.loginLinkText = loginLinkText;
        this.subtitleText = subtitleText;
        this.registerTitleText = registerTitleText;
        this.createAccountText = createAccountText;
    }

    public abstract void setOnPrimaryClick(View.OnClickListener onPrimaryClick);

    public abstract void setOnSecondaryClick(View.OnClickListener onSecondaryClick);

}
