/*
 * Abstract binding that keeps the Button passed as shareButton in a public final field, set once
 * in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareBarBinding extends ViewDataBinding {
  @NonNull
  public final Button shareButton;

  public ShareBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, Button shareButton, ImageView icon, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
  }
}
