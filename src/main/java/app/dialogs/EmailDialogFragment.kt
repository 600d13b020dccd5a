/*
 * Shows a dialog that asks for an email address, checks the input on every text change, and
 * colours the accept button and the text by the result. Once the view model is available, the
 * fragment either wires the accept button to DialogClickListener or, when the view model already
 * holds an email, hands that email to emailSubmitListener at once. When the view is destroyed with
 * a lead count of exactly 1, the count is incremented and the host MainActivity is asked to show
 * its rating dialog.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.base.BaseDialogFragment
import app.di.Injectable
import app.ui.addAfterTextChangedListener
import app.ui.setErrorResource
import com.google.android.material.textfield.TextInputLayout
import com.elriren.realestate.MainActivity
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class EmailDialogFragment : BaseDialogFragment(), Injectable {

    lateinit var viewModel: EmailViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Callback used when an email is already stored; the code that shows this dialog sets it
     * before onActivityCreated runs.
     */
    var emailSubmitListener: EmailSubmitListener? = null

    /**
     * Views found in onCreateView; they stay null if the layout lacks the ids, and every use goes
     * through safe calls.
     */
    var positiveButton: TextView? = null
    var emailTitleText: TextView? = null
    var emailInputField: EditText? = null
    var emailInputLayout: TextInputLayout? = null

    interface EmailSubmitListener {
        fun onEmailSubmitted(selectedEmail: String?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is made transparent and untitled so only the inflated layout shows, and
        // requestFeature only takes effect before the dialog's content is set.
        val constraintView: View = inflater.inflate(R.layout.dialog_view_data, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        arguments?.getString("posting_id")
        // Only the title argument is kept, and a missing title shows as an empty string.
        val title = arguments?.getString("title") ?: ""
        arguments?.getString("screen_name")
        arguments?.getString("type_ad")
        constraintView.findViewById<View>(R.id.txt_negative)
            .setOnClickListener(DialogClickListener(this, 0))
        positiveButton = constraintView.findViewById(R.id.txt_positive)
        emailTitleText = constraintView.findViewById(R.id.txt_title)
        emailInputField = constraintView.findViewById(R.id.etxt_input)
        emailInputLayout = constraintView.findViewById(R.id.lyt_input)
        emailInputField?.addAfterTextChangedListener {
            val errorResId = when {
                it.isEmpty() -> R.string.error_email
                !Patterns.EMAIL_ADDRESS.matcher(it).matches() -> R.string.error_valid_mail
                else -> null
            }
            // Null marks a valid address, which turns the button orange and the text black; any
            // error greys the button and turns the text red.
            emailInputLayout?.setErrorResource(errorResId)
            if (errorResId == null) {
                positiveButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_FF5500))
                emailInputField?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            } else {
                positiveButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_CBD6DC))
                emailInputField?.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_C60024))
            }
        }
        emailTitleText?.text = title
        return constraintView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The factory is injected, so injection must have happened before this point.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[EmailViewModel::class.java]
        // An empty or null stored email keeps the accept button waiting for a click; otherwise the
        // stored email is submitted right away, before any input is typed.
        if (viewModel.email.isNullOrEmpty()) {
            positiveButton?.setText(R.string.accept)
            positiveButton?.setOnClickListener(DialogClickListener(this, 1))
        } else {
            positiveButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_FF5500))
            // The listener must be set by now, or this throws.
            emailSubmitListener!!.onEmailSubmitted(viewModel.email)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs only when the count is exactly 1, and any other count skips both the increment and
        // the rating dialog. The rating dialog is shown only when the host activity is a
        // MainActivity. This reads viewModel, which is set in onActivityCreated.
        if (viewModel.repository.getLeadCount() == 1) {
            viewModel.repository.incrementLeadCount()
            (activity as? MainActivity)?.showRatingDialog()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
