/*
 * Holds five views of a report screen as public final fields set once by the constructor: the
 * report button, its text input, a character counter, the reason text and the up button.
 */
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

public abstract class ReportBaseBinding extends ViewDataBinding {

  @NonNull public final Button reportButton;

  @NonNull public final EditText reportEditText;

  @NonNull public final TextView characterCounter;

  @NonNull public final TextView reportReasonText;

  @NonNull public final ImageButton upButton;

  /**
   * Arguments are positional and six of them are TextViews, so a subclass must keep this order for
   * characterCounter and reportReasonText to receive the right views.
   */
  public ReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, Button btnReport, View divider1, View divider2,
      EditText etxtReport, TextInputLayout lytTxtReport, TextView toolbarTitle, TextView txtCharacterCounter,
      TextView txtQuestion, TextView txtReport, TextView txtReportDetail, TextView txtReportReason, ImageButton up) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportButton = btnReport;
    this.reportEditText = etxtReport;
    this.characterCounter = txtCharacterCounter;
    this.reportReasonText = txtReportReason;
    this.upButton = up;
  }
}
