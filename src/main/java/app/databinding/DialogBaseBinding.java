/*
 * Stores the dialog's eight views in public final fields, each assigned once from its constructor
 * argument.
 */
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
 * Base for dialogs: the ConstraintLayout root, the input with its layout, the progress bar and the
 * four texts.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final EditText etxtInput;

  @NonNull public final TextInputLayout lytInput;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final TextView txtAccept;

  @NonNull public final TextView txtCancel;

  @NonNull public final TextView txtMsg;

  @NonNull public final TextView txtTitle;

  /**
   * Arguments are taken by position, and their order is not the field order: the ConstraintLayout
   * comes fourth and becomes rootLayout. Four TextViews come last, in accept, cancel, message,
   * title order, so swapping two of them still compiles.
   */
  public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etxtInput,
      TextInputLayout lytInput, ProgressBar progressBar, ConstraintLayout layout,
      TextView txtAccept, TextView txtCancel, TextView txtMsg, TextView txtTitle) {
    // The component, root and local field count go to the superclass unchanged; the subclass shown
    // here passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = layout;
    this.etxtInput = etxtInput;
    this.lytInput = lytInput;
    this.progressBar = progressBar;
    this.txtAccept = txtAccept;
    this.txtCancel = txtCancel;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }
}
