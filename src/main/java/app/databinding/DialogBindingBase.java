/*
 * Abstract data-binding base for a two-button dialog. It keeps the primary button, the secondary
 * button and the close image from the views a subclass passes in. The title and message text views
 * are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBindingBase extends ViewDataBinding {

  public static final int DEFAULT_ID = 0;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView closeImage;

  /**
   * Arguments are positional. The close image comes between the title text and the message text,
   * so a subclass must keep that order.
   */
  public DialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, TextView titleText, ImageView closeImage,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.closeImage = closeImage;
  }
}
