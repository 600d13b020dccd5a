/*
 * Abstract holder for a bar's close button, title, subtitle, action button, price and detail
 * views, plus a static helper that inflates the dialog_fragment layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public abstract class ContactBarBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView detailText;

  /**
   * Arguments are positional: actionButton is filled from the btnContact argument and detailText
   * from responsesText, so a subclass must place those views in those positions.
   */
  public ContactBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TextView detailText, TextView actionButton, TextView leadsIcon,
      TextView titleText, TextView subtitleText, Button btnContact, TextView priceText,
      TextView responsesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = btnContact;
    this.priceText = priceText;
    this.detailText = responsesText;
  }

  @NonNull
  public static ContactBarBinding2 inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent,
          boolean attachToParent) {
      // inflateInternal inflates R.layout.dialog_fragment with no binding component and returns
      // the binding created for that layout, cast to this type.
      return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment, parent, attachToParent, null);
  }
}
