package app.dialogs

import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elriren.realestate.wimoveis.R
import state.ContactFormData
import ui.options.StringOptionAdapter

/**
 * One click listener for many call sites: each constructor fixes kind, which selects the branch in
 * onClick; target is the object acted on and argument the value captured with it. A new call site
 * adds a constructor and its branch.
 */
class ClickDispatcher private constructor(val kind: Int, val target: Any, val argument: Any?) : View.OnClickListener {

    /**
     * Kind 0: the send button of the contact sheet's form. With name, e-mail and phone filled in,
     * they become the contact data and the sheet goes on to the posting's phones.
     */
    internal constructor(dialog: AskUserInfoDialog3, adapter: StringOptionAdapter) : this(0, dialog, adapter)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = target as AskUserInfoDialog3
                val adapter = argument as StringOptionAdapter
                val nameInput = dialog.binding.findViewById<EditText>(R.id.askUserInfoInputName)
                val emailInput = dialog.binding.findViewById<EditText>(R.id.askUserInfoInputEmail)
                val phoneInput = dialog.binding.findViewById<EditText>(R.id.askUserInfoInputPhone)
                // Every field is checked, so each missing one shows its error at once.
                val okPhone = dialog.validateField(phoneInput, dialog.binding.findViewById<TextView>(R.id.phoneInputError))
                val okName = dialog.validateField(nameInput, dialog.binding.findViewById<TextView>(R.id.nameInputError))
                val emailError = dialog.binding.findViewById<TextView>(R.id.emailInputError)
                val okEmail = dialog.validateField(emailInput, emailError) &&
                    Patterns.EMAIL_ADDRESS.matcher(emailInput.text.toString().trim()).matches()
                if (!okEmail) {
                    emailError.visibility = View.VISIBLE
                }
                if (okPhone && okName && okEmail) {
                    ContactFormData.name = nameInput.text.toString().trim()
                    ContactFormData.email = emailInput.text.toString().trim()
                    ContactFormData.phone = phoneInput.text.toString().trim()
                    // With the contact data filled in, the form is passed over: the data is stored
                    // and the phones are shown.
                    dialog.showContactForm(adapter)
                }
            }
        }
    }
}
