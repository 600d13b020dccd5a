package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base type for a form with five inputs. It stores all five EditTexts but only the first, second
 * and fifth TextInputLayout. The third and fourth layouts, the app bar and the label are dropped.
 */
public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton iconButton;
  @NonNull
  public final TextView text;
  @NonNull
  public final Button button;
  @NonNull
  public final EditText firstInput;
  @NonNull
  public final EditText secondInput;
  @NonNull
  public final EditText thirdInput;
  @NonNull
  public final EditText fourthInput;
  @NonNull
  public final EditText fifthInput;
  @NonNull
  public final TextInputLayout firstInputLayout;
  @NonNull
  public final TextInputLayout secondInputLayout;
  @NonNull
  public final TextInputLayout fifthInputLayout;

  /**
   * Several neighbouring parameters have the same type, such as the five EditTexts and the five
   * layouts. A swap in the caller would compile and silently bind the wrong views.
   */
  public FormBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBar,
      ImageButton iconButton, TextView text, Button button, EditText firstInput, EditText secondInput,
      EditText thirdInput, EditText fourthInput, EditText fifthInput, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout,
      TextInputLayout fifthInputLayout, TextView label) {
    super(bindingComponent, view, localFieldCount);
    this.iconButton = iconButton;
    this.text = text;
    this.button = button;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.fifthInputLayout = fifthInputLayout;
  }
}
