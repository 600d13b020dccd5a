package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for dialogs. Only the ConstraintLayout root is kept; the input, progress bar and texts are
 * accepted but not stored.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout rootLayout;

  /**
   * Subclasses pass views by this position, so layout must stay the fourth view argument.
   */
  public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etxtInput,
      TextInputLayout lytInput, ProgressBar progressBar, ConstraintLayout layout,
      TextView txtAccept, TextView txtCancel, TextView txtMsg, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = layout;
  }
}
