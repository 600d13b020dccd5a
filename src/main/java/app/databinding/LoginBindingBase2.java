/*
 * Abstract data-binding base for the login screen. It keeps the login and show-password buttons,
 * both edit texts and their input layouts, the back button, the logo, the login group, two
 * separators and seven text views. A subclass hands in every view through a single positional
 * constructor that stores the kept ones in public final fields.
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

/**
 * Instances are built by subclasses such as LoginBinding2, which resolve the views and pass them
 * in this constructor's order.
 */
public abstract class LoginBindingBase2 extends ViewDataBinding {

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ToggleButton btnShowPassword;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Group loginGroup;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * separator1 and separator2 come from separate1 and separate2. The third separator view is
   * passed in but not kept.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  /**
   * Holds the view passed as textView2.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView loginSkipText;

  @NonNull
  public final TextView notAccountText;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextView recoveryPasswordText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are positional. Of the twenty-two views, appbar, fragmentButtonsLogin, separate3
   * and loginEmail are accepted without being stored, so the eighteen fields come from the rest.
   */
  public LoginBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnLogin, ToggleButton btnShowPassword,
      EditText emailEditText, EditText passwordEditText, FrameLayout fragmentButtonsLogin,
      ImageButton backButton, ImageView logoImage, Group loginGroup,
      TextInputLayout emailLayout, TextInputLayout passwordLayout, View separate1, View separate2,
      View separate3, TextView textView2, TextView toolbarTitle, TextView loginEmail,
      TextView loginSkipText, TextView notAccountText, TextView orText,
      TextView recoveryPasswordText, TextView titleText) {
    // ViewDataBinding is set up first, with the root and local field count, before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnShowPassword = btnShowPassword;
    this.emailEditText = emailEditText;
    this.passwordEditText = passwordEditText;
    this.backButton = backButton;
    this.logoImage = logoImage;
    this.loginGroup = loginGroup;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    // Field names differ from parameter names here, so look up which parameter feeds a field
    // before reordering.
    this.separator1 = separate1;
    this.separator2 = separate2;
    // The subtitle field takes the parameter named textView2, not titleText, which feeds the field
    // of that name below.
    this.subtitleText = textView2;
    this.toolbarTitle = toolbarTitle;
    this.loginSkipText = loginSkipText;
    this.notAccountText = notAccountText;
    this.orText = orText;
    this.recoveryPasswordText = recoveryPasswordText;
    this.titleText = titleText;
  }
}
