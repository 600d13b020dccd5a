/*
 * Keeps the question form's inputs, error texts, terms checkbox, close and send buttons, and a
 * progress image as final fields, set once from a subclass's constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base type for the question form: only the views the form reads are kept.
 */
public abstract class ContactDialogBinding2 extends ViewDataBinding {
    @NonNull
    public final Button sendButton;
    @NonNull
    public final TextView acceptText;
    @NonNull
    public final CheckBox acceptTermsCheck;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView emailInputError;
    @NonNull
    public final EditText questionInfoInputEmail;
    @NonNull
    public final EditText questionInputName;
    @NonNull
    public final EditText questionInputPhone;
    @NonNull
    public final TextView nameInputError;
    @NonNull
    public final TextView phoneInputError;
    @NonNull
    public final ImageView customProgressBar;
    @NonNull
    public final TextView errorRetryText;

    /**
     * Dropped arguments are checkBoxInfo, infoTextView, the three TextInputLayouts, progressbar,
     * titleRealState and txtQuestionTermsAndConditionsOfUse. Many neighbouring parameters share a
     * type, so the argument order matters.
     */
    public ContactDialogBinding2(Object bindingComponent, View root, int localFieldCount, Button btnSend,
            TextView tyCTextView, CheckBox checkBoxInfo, CheckBox checkBoxTyC, ImageButton closeCross,
            ImageView customProgressBar, TextView emailInputError, TextView infoTextView, TextView inputErrorMsj,
            TextInputLayout lytEtxtQuestionEmail, TextInputLayout lytEtxtQuestionName,
            TextInputLayout lytEtxtQuestionPhone, TextView nameInputError, TextView phoneInputError,
            ProgressBar progressbar, EditText questionInfoInputEmail, EditText questionInputName,
            EditText questionInputPhone, TextView titleRealState, TextView txtQuestionTermsAndConditionsOfUse) {
        super(bindingComponent, root, localFieldCount);
        // Several fields are renamed from their parameters: btnSend becomes sendButton,
        // tyCTextView becomes acceptText, checkBoxTyC becomes acceptTermsCheck and closeCross
        // becomes closeButton.
        this.sendButton = btnSend;
        this.acceptText = tyCTextView;
        this.acceptTermsCheck = checkBoxTyC;
        this.closeButton = closeCross;
        this.emailInputError = emailInputError;
        // questionInfoInputEmail keeps its parameter name; DialogBindingNamesKt exposes it as
        // questionInputEmail.
        this.questionInfoInputEmail = questionInfoInputEmail;
        this.questionInputName = questionInputName;
        this.questionInputPhone = questionInputPhone;
        this.nameInputError = nameInputError;
        this.phoneInputError = phoneInputError;
        // customProgressBar is the ImageView argument; the ProgressBar passed as progressbar is
        // not stored.
        this.customProgressBar = customProgressBar;
        // errorRetryText holds the view passed as inputErrorMsj.
        this.errorRetryText = inputErrorMsj;
    }
}
