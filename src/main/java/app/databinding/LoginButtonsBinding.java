/*
 * Abstract holder for two plain Buttons and a Facebook SDK LoginButton. Each is handed to the
 * constructor after the component, root and local field count, and is stored in a public final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LoginButtonsBinding extends androidx.databinding.ViewDataBinding {

  //FIELDS
  @NonNull
  public final android.widget.Button primaryButton;
  @NonNull
  public final com.facebook.login.widget.LoginButton facebookLoginButton;
  @NonNull
  public final android.widget.Button secondaryButton;

  // requirement constructor
  public LoginButtonsBinding(Object bindingComponent, View rootView, int localFieldCount
    , android.widget.Button primaryButton
    , com.facebook.login.widget.LoginButton facebookLoginButton
    , android.widget.Button secondaryButton
    ) {
    super(bindingComponent, rootView, localFieldCount);
    // Argument order matters: primaryButton and secondaryButton share a type, so swapping them
    // still compiles.
    this.primaryButton = primaryButton;
    this.facebookLoginButton = facebookLoginButton;
    this.secondaryButton = secondaryButton;
  }
}
