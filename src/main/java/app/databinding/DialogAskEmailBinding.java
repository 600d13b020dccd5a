/*
 * Supplies a ViewDataBinding constructor for the input dialog so a subclass can chain to it; any
 * of the dialog's views has to be reached through the root or the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base type for the input dialog. It keeps no view fields; all five view arguments are accepted
 * and ignored.
 */
public abstract class DialogAskEmailBinding extends ViewDataBinding {
  public DialogAskEmailBinding(Object bindingComponent, View view, int localFieldCount, EditText etxtInput,
      TextInputLayout lytInput, TextView txtMsg, TextView txtNegative, TextView txtPositive) {
    super(bindingComponent, view, localFieldCount);
  }
}
