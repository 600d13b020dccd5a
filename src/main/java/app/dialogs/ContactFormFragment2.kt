/*
 * Contact-form dialog that inflates its layout, builds acceptance text with two clickable link
 * spans, and wires the send and close buttons to listeners that receive this fragment. Posting
 * details arrive as constructor strings and are copied into mutable fields. onActivityCreated
 * fetches two ViewModels from the injected factory. onDestroyView reads the contact ViewModel to
 * decide whether to bump a lead count and ask MainActivity for a rating dialog.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.alerts.create.ContactFormViewModel
import app.alerts.create.DevelopmentViewModel
import app.analytics.FirebaseEventTracker
import app.base.BaseDialogFragment
import app.common.FilterSelectionListener
import app.databinding.ContactDialogBinding2 as ContactDialogBinding
import com.elriren.realestate.MainActivity
import com.elriren.realestate.common.vo.REUrlHelper
import com.elriren.realestate.db.BSREPostingFromApi
import com.elriren.realestate.wimoveis.R
import android.content.SharedPreferences
import javax.inject.Inject

class ContactFormFragment2(
    custom_firebase_screen: String,
    postiBsrE: BSREPostingFromApi?,
    postingIdAdater: String,
    userIdCustomAdater: String,
    categoryListingAdater: String,
    siteSectionAdater: String,
    leadTypeAdater: String,
    postingTypesAdater: String,
    sourceTypesAdater: String,
    postingPositionAdater: String,
    operationTypeAdater: String,
    postingLeveAdater: String,
    flag: Boolean
) : BaseDialogFragment(), FilterSelectionListener {

    /**
     * Android re-creates fragments through a no-argument constructor; a fragment built this way
     * has every posting field empty, no posting and flag false.
     */
    constructor() : this("", null, "", "", "", "", "", "", "", "", "", "", false)

    var customFirebaseScreen: String = custom_firebase_screen
    lateinit var viewModel: ContactFormViewModel
    lateinit var postingViewModel: DevelopmentViewModel
    lateinit var binding: ContactDialogBinding
    /**
     * The injected fields are lateinit, so reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    var postingId: String = postingIdAdater
    var userId: String = userIdCustomAdater
    var categoryListing: String = categoryListingAdater
    var postingTypes: String = postingTypesAdater
    var sourceTypes: String = sourceTypesAdater
    var postingPosition: String = postingPositionAdater
    var operationType: String = operationTypeAdater
    var postingLevel: String = postingLeveAdater
    var siteSection: String = siteSectionAdater

    @Inject
    lateinit var urlHelper: REUrlHelper


    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so this instance is shared with other fragments of that
        // activity; the contact ViewModel on the next line lives only as long as this fragment.
        postingViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DevelopmentViewModel::class.java]
        viewModel = ViewModelProvider(this, viewModelFactory)[ContactFormViewModel::class.java]
        postingViewModel.bsrePosting.observe(viewLifecycleOwner, Observer {
        })
        viewModel.currentUser?.observe(viewLifecycleOwner, Observer {
        })

    }


    /**
     * Enabling installs the package-level QuestionClickListener with action 1, not the inner class
     * of the same name, and disabling installs DisabledClickListener; each call replaces the
     * previous listener rather than adding one.
     */
    fun setButtonEnabled(enabled: Boolean) {

        if (!enabled) {
            binding.sendButton.setOnClickListener(DisabledClickListener())
            binding.sendButton.background =
                    requireContext().getDrawable(R.drawable.btn_disabled)
        } else {
            binding.sendButton.background =
                    requireContext().getDrawable(R.drawable.btn_orange_normal)
            binding.sendButton.setOnClickListener(app.dialogs.QuestionClickListener(this, 1))
        }
    }

    fun validateEmail(): Boolean {
        val editTextInput = binding.questionInfoInputEmail
        val trimmedInput = editTextInput.text.toString().trim()
        val emailErrorId =
                when {
                    trimmedInput.isEmpty() -> R.string.error_email
                    !Patterns.EMAIL_ADDRESS.matcher(trimmedInput)
                        .matches() -> R.string.error_valid_mail
                    else -> null
                }

        return if (emailErrorId != null) {
            binding.emailInputError.visibility = View.VISIBLE
            editTextInput.background =
                    requireContext().getDrawable(R.drawable.ask_user_info_custom_input_error)
            editTextInput.requestFocus()
            false
        } else validateField(editTextInput, binding.emailInputError)
    }

    /**
     * Returns true only when the trimmed text is non-empty; on failure it shows the error view,
     * swaps in the error background and moves focus to the field.
     */
    fun validateField(editTextInput: EditText, errorTextView: android.widget.TextView): Boolean {
        val trimmedInput = editTextInput.text.toString().trim()
        return if (trimmedInput.isEmpty()) {
            errorTextView.visibility = View.VISIBLE
            editTextInput.background =
                    requireContext().getDrawable(R.drawable.ask_user_info_custom_input_error)
            editTextInput.requestFocus()
            false
        } else {
            editTextInput.background =
                requireContext().getDrawable(R.drawable.ask_user_info_custom_input)
            errorTextView.visibility = View.GONE
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_questions_state,
            container,
            false
        )
        // The no-title feature is requested here, before the dialog receives its content view,
        // because Android rejects requestFeature once content has been added.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val text = SpannableStringBuilder(getString(R.string.contact_accept_part1))
        text.append(getString(R.string.contact_accept_terms))
        // The terms span starts at the length before the append: with a 30-character prefix and
        // 10-character terms text, the length is 40 and the span covers 30 to 40.
        text.setSpan(
            FirstUrlSpan(this),
            text.length - getString(R.string.contact_accept_terms).length,
            text.length,
            0
        )
        text.append(" ")
        text.append(getString(R.string.contact_accept_policy))
        // This span covers exactly the policy text just appended, from length minus its length to
        // the end.
        text.setSpan(
            SecondUrlSpan(this),
            text.length - getString(R.string.contact_accept_policy).length,
            text.length,
            0
        )
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        binding.acceptText.movementMethod = LinkMovementMethod.getInstance()
        binding.acceptText.setText(text, TextView.BufferType.SPANNABLE)
        // The send button starts enabled, with its orange background.
        setButtonEnabled(true)
        binding.closeButton.setOnClickListener(app.dialogs.QuestionClickListener(this, 0))
        return binding.root
    }

    /**
     * Action 1 runs validateEmail and ignores its result; any other action sets the send button
     * from the acceptTermsCheck state, enabling it only when the box is checked.
     */
    inner class QuestionClickListener(private val action: Int) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (action) {
                1 -> {
                    validateEmail()
                }
                else -> {
                    if (binding.acceptTermsCheck.isChecked) setButtonEnabled(true) else setButtonEnabled(
                        false
                    )
                }
            }
        }
    }


    // After a single sent lead, record it and let the activity show its rating dialog
    override fun onDestroyView() {
        super.onDestroyView()
        // viewModel is assigned in onActivityCreated, so this check needs that call to have run.
        if (viewModel.getMaxResults() == 1) {
            viewModel.repository.incrementLeadCount()
            (activity as? MainActivity)?.showRatingDialog()
        }
    }

    override fun getTheme() = androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
