/*
 * Holds six TextViews of a grid as public final fields and offers inflate, which builds a binding
 * from the list_item_posting_features_dev layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public abstract class TextGridBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_STATE;

  @NonNull public final TextView firstTextView;

  @NonNull public final TextView secondTextView;

  @NonNull public final TextView thirdTextView;

  @NonNull public final TextView fourthTextView;

  @NonNull public final TextView fifthTextView;

  @NonNull public final TextView sixthTextView;

  static {
    DEFAULT_STATE = 0;
  }

  /**
   * All arguments are TextViews matched by position: the second goes to secondTextView, the third
   * to thirdTextView, and so on, whatever the parameter names say.
   */
  public TextGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtFirst, TextView txtFourth, TextView txtSecond, TextView txtThird, TextView txtSixth,
      TextView txtFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = txtFirst;
    this.secondTextView = txtFourth;
    this.thirdTextView = txtSecond;
    this.fourthTextView = txtThird;
    this.fifthTextView = txtSixth;
    this.sixthTextView = txtFifth;
  }

  @NonNull
  public static TextGridBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent,
          boolean attachToParent) {
      // Passes a null binding component. The object returned is whichever binding class the data
      // binding mapper registers for that layout, and with attachToParent true the inflated root
      // is added to parent.
      return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_posting_features_dev, parent, attachToParent, null);
  }
}
