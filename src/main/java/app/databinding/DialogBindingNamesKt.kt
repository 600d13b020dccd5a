/*
 * Adds read-only extension properties that return existing fields of three dialog bindings under
 * other names; they compute nothing and store nothing.
 */
package app.databinding

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout

/*
 * The names the dialogs and their observers give to the views of the dialog bindings.
 */

// dialog_input (password recovery): the texts, the buttons, the input and the root.
val DialogBaseBinding.txtMessage: TextView get() = txtMsg
/**
 * txtMessage and messageText are two names for txtMsg, so text set through either shows in the
 * same view.
 */
val DialogBaseBinding.messageText: TextView get() = txtMsg
val DialogBaseBinding.titleText: TextView get() = txtTitle
/**
 * The accept and cancel names return TextViews, not Buttons. Callers get only TextView methods,
 * and click listeners still attach as on any View.
 */
val DialogBaseBinding.btnAccept: TextView get() = txtAccept
val DialogBaseBinding.acceptButton: TextView get() = txtAccept
val DialogBaseBinding.btnCancel: TextView get() = txtCancel
val DialogBaseBinding.cancelButton: TextView get() = txtCancel
val DialogBaseBinding.inputLayout: TextInputLayout get() = lytInput
val DialogBaseBinding.lytRoot: ConstraintLayout get() = rootLayout

// fragment_questions_state (the question form): the e-mail field.
val ContactDialogBinding2.questionInputEmail: EditText get() = questionInfoInputEmail

// fragment_questions_state_success: the send button.
val SuccessDialogBase.sendButton: Button get() = btnSend
