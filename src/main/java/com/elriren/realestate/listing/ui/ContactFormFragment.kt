/*
 * Shows a contact form for one listing and passes what the user types to a fragment-scoped
 * ContactFormViewModel. onCreateView inflates the binding, copies the navigation arguments into
 * fields, attaches text watchers that switch each input between normal and error styling, and
 * builds the terms and policy link text. onActivityCreated runs after onCreateView, so it can use
 * the binding and the prefilled message read there: it picks the posting on an activity-scoped
 * DevelopmentViewModel, observes that posting and the current user, and fills the inputs based on
 * the session. onDestroyView may reset the lead count and ask MainActivity to show its rating
 * dialog.
 */
package com.elriren.realestate.listing.ui

import app.analytics.ContactAction
import app.analytics.FirebaseEventTracker
import app.analytics.NotificationSource
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.constants.AuthPreferences
import app.base.BaseFragment
import com.elriren.realestate.MainActivity
import com.elriren.realestate.common.vo.REUrlHelper
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import app.listing.ui.ContactFormClickListener
import app.listing.ui.ContactFormFragmentArgs
import app.listing.ui.ContactFormObserver
import app.listing.ui.ContactLinkSpan
import app.listing.ui.ContactUrlSpan
import app.databinding.SettingsFormBinding
import app.databinding.*
import app.dialogs.AskUserInfoDialog3
import app.ui.addAfterTextChangedListener
import app.ui.hasSession
import state.ContactFormData
import javax.inject.Inject
import app.alerts.create.ContactFormViewModel
import app.alerts.create.DevelopmentViewModel

class ContactFormFragment : BaseFragment(), FilterSelectionListener, AskUserInfoDialog3.Listener {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * and every listener and lifecycle method below relies on it.
     */
    lateinit var binding: SettingsFormBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var urlHelper: REUrlHelper

    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var credentialsProvider: AuthPreferences

    lateinit var viewModel: ContactFormViewModel

    private lateinit var postingViewModel: DevelopmentViewModel

    private var listingId: String? = null
    private var userId: String? = null
    var advertiserId: String? = null
    var listingType: String? = null
    var listingOperation: String? = null
    private var listingTitle: String? = null
    private var prefilledMessage: String? = null
    var sendEmailType: String? = null
    var listingUrl: String? = null
    var listingSource: String? = null
    private var isEnabled = false

    var prefilledName = ""
    var prefilledPhone = ""
    var prefilledEmail= ""
    /** Set by ContactFormObserver when the user's e-mail is known, which locks the e-mail field. */
    var emailPrefilled = false

    private var termsListener: AskUserInfoDialog3.Listener = this

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so each form instance gets its own field state.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ContactFormViewModel::class.java)
        // Scoped to the activity, so the selected posting is shared with other fragments of the
        // same activity.
        postingViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DevelopmentViewModel::class.java)

        // Falls back to an empty Bundle when the fragment was created without arguments.
        val args = ContactFormFragmentArgs.fromBundle(arguments ?: Bundle())
        postingViewModel.selectPosting(args.postingId)

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed;
        // the integer passed to each constructor is the only thing that tells the two observers
        // apart.
        postingViewModel.bsrePosting?.observe(viewLifecycleOwner, ContactFormObserver(0, this))
        viewModel.currentUser?.observe(viewLifecycleOwner, ContactFormObserver(1, this))

        // The session decides whether the identity container is shown and which click code the
        // identity checkbox passes to ContactFormClickListener (4 with a session, 5 without).
        if(hasSession()){
            binding.containerKyc.visibility = View.VISIBLE
            binding.checkBoxIdentityPolicy.setOnClickListener(ContactFormClickListener(this, 4))
        } else {
            binding.containerKyc.visibility = View.GONE
            binding.checkBoxIdentityPolicy.setOnClickListener(ContactFormClickListener(this, 5))

            // Pre-fill the form with the data stored from the last submitted contact
            if(ContactFormData.email != "" && ContactFormData.name != "" && ContactFormData.phone != ""){
                binding.etxtName.setText(ContactFormData.name)
                binding.etxtPhone.setText(ContactFormData.phone)
                binding.etxtEmail.setText(ContactFormData.email)
            }
        }

        // A non-empty prefilledMessage leaves the message input empty; a null or empty one puts
        // the default message text in it.
        binding.etxtMsg.setText(R.string.default_message)
        if (!prefilledMessage.isNullOrEmpty()) {
            binding.etxtMsg.setText("")
        } else {
            binding.etxtMsg.setText(R.string.default_message)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_form,container,false)
        binding.btnSubmit.setOnClickListener(ContactFormClickListener(this, 3))

        // These fields take the argument values as they are named, so advertiserId holds
        // postingType, listingType holds postingPosition, listingOperation holds postingLevel and
        // listingTitle holds siteSection.
        listingId = ContactFormFragmentArgs.fromBundle(arguments ?: Bundle()).postingId
        advertiserId = ContactFormFragmentArgs.fromBundle(arguments ?: Bundle()).postingType
        listingType = ContactFormFragmentArgs.fromBundle(arguments ?: Bundle()).postingPosition
        listingOperation = ContactFormFragmentArgs.fromBundle(arguments ?: Bundle()).postingLevel
        listingTitle = ContactFormFragmentArgs.fromBundle(arguments ?: Bundle()).siteSection

        sendEmailType = if(hasSession()){
            ContactAction.SEND_EMAIL_LOGGED.getType()
        } else {
            ContactAction.SEND_EMAIL_NOT_LOGGED.getType()
        }

        listingUrl = ContactFormFragmentArgs.fromBundle(arguments ?: Bundle()).categoryListing
        listingSource = ContactFormFragmentArgs.fromBundle(arguments ?: Bundle()).operationType
        // Without a session userId is the empty string rather than null.
        userId = if(hasSession()) credentialsProvider.getUserIdToken() else ""

        sharedPreferences.getString("Source", NotificationSource.APP.getSourceType())

        prefilledMessage = ContactFormFragmentArgs.fromBundle(arguments ?: Bundle()).secondLead

        // Hiding the toolbar also turns off fitsSystemWindows, so the form no longer gets padding
        // for system bars.
        if(!ContactFormFragmentArgs.fromBundle(arguments ?: Bundle()).showAppBar) {
            binding.contactToolbar.visibility = View.GONE
            binding.root.fitsSystemWindows = false
        }

        // Only the terms and policy link stays visible; the call and WhatsApp buttons are hidden
        // even though click listeners are attached to them below.
        binding.btnWhatsapp.visibility = View.GONE
        binding.btnCall.visibility = View.GONE
        binding.linkContact.visibility = View.VISIBLE

        binding.etxtMsg.addAfterTextChangedListener { message ->
            if (binding.etxtMsg.text.toString().isNotEmpty()) {
                binding.msgInputError.visibility = View.GONE
                binding.etxtMsg.background = requireContext().getDrawable(R.drawable.ask_user_info_custom_input)
                binding.txtInputLayoutMsg.isErrorEnabled = false
                binding.txtInputLayoutMsg.error = ""
            } else {
                // Only flag the empty message when the prefilled message was already consumed
                if (prefilledMessage?.isEmpty() == true) {
                    binding.msgInputError.setText(R.string.contact_error_msj)
                    binding.msgInputError.visibility = View.VISIBLE
                    binding.etxtMsg.setHintTextColor(requireContext().getColor(R.color.red_C60024))
                    binding.etxtMsg.background = requireContext().getDrawable(R.drawable.ask_user_info_custom_input_error)
                }
                // Clearing prefilledMessage makes every later empty message show the error.
                // Example: with a prefilledMessage of "Hi", the first time the field is emptied no
                // error appears and prefilledMessage becomes ""; the next time it is emptied the
                // error is shown. A null prefilledMessage behaves the same, because
                // null?.isEmpty() == true is false.
                prefilledMessage = ""
            }
            // The view model receives every change, including empty text, so its value always
            // matches the input.
            viewModel.messageField.value = message
        }
        binding.etxtName.addAfterTextChangedListener { editable ->
            if (binding.etxtName.text.toString().isNotEmpty()) {
                binding.txtInputName.visibility = View.GONE
                binding.etxtName.background = requireContext().getDrawable(R.drawable.ask_user_info_custom_input)
                binding.txtInputLayoutName.isErrorEnabled = false
                binding.txtInputLayoutName.error = ""
            } else {
                binding.txtInputName.visibility = View.VISIBLE
                binding.etxtName.setHintTextColor(requireContext().getColor(R.color.red_C60024))
                binding.etxtName.background = requireContext().getDrawable(R.drawable.ask_user_info_custom_input_error)
            }
            viewModel.nameField.value =editable.toString()
        }

        binding.btnCall.setOnClickListener(ContactFormClickListener(this, 1))
        binding.btnWhatsapp.setOnClickListener(ContactFormClickListener(this, 2))

        binding.etxtPhone.addAfterTextChangedListener { editable->
            if (binding.etxtPhone.text.toString().isNotEmpty()) {
                binding.txtInputNumber.visibility = View.GONE
                binding.etxtPhone.background = requireContext().getDrawable(R.drawable.ask_user_info_custom_input)
                binding.txtInputLayoutNumber.isErrorEnabled = false
                binding.txtInputLayoutNumber.error = ""
            } else {
                binding.txtInputNumber.visibility = View.VISIBLE
                binding.etxtPhone.setHintTextColor(requireContext().getColor(R.color.red_C60024))
                binding.etxtPhone.background = requireContext().getDrawable(R.drawable.ask_user_info_custom_input_error)
            }
            viewModel.phoneField.value = editable.toString()
        }
        // A non-empty address is checked with validateEmail; for an empty one this sets the error
        // text but leaves the error view's visibility as it was.
        binding.etxtEmail.addAfterTextChangedListener {editable->
            if (binding.etxtEmail.text.toString().isNotEmpty()) {
                validateEmail(editable.toString())
            } else {
                binding.etxtEmail.setHintTextColor(requireContext().getColor(R.color.red_C60024))
                binding.emailInputError.setText(R.string.error_email)
            }
            viewModel.emailField.value = editable.toString()
        }

        binding.checkboxPrivacyPolicy.setOnClickListener(ContactFormClickListener(this, 1))

        // Each span covers the text just appended, from length minus the appended string's length
        // up to length. Example: if part1 is 6 characters, the newline makes the length 7;
        // appending a 5-character terms string makes it 12, so the terms span covers 7 to 12.
        SpannableStringBuilder(getString(R.string.contact_accept_part1)).apply {
            append("\n")
            append(getString(R.string.contact_accept_terms)).also { _ ->
                setSpan(ContactUrlSpan(this@ContactFormFragment),
                    this.length - getString(R.string.contact_accept_terms).length,this.length,0)
            }
            append(' ').also { _->
                append(getString(R.string.contact_accept_policy)).also { _  ->
                    setSpan(ContactLinkSpan(this@ContactFormFragment),
                        this.length - getString(R.string.contact_accept_policy).length,this.length,0)
                }
            }

        }.also {
            // LinkMovementMethod makes the TextView pass taps on clickable spans to those spans.
            binding.linkContact.movementMethod= LinkMovementMethod.getInstance()
            binding.linkContact.setText(it,TextView.BufferType.SPANNABLE)
        }

        return binding.root
    }

    fun validateEmail(emailAddress: String): Boolean {
        val emailInputError = binding.emailInputError
        val etxtEmail = binding.etxtEmail
        val email = etxtEmail.text.toString().trim()
        emailInputError.visibility = View.VISIBLE
        if(email.isNotEmpty()){
            // The error background and focus are set before the match so they stay in place when
            // the address fails; a passing address restores the normal background below.
            etxtEmail.background = requireContext().getDrawable(R.drawable.ask_user_info_custom_input_error)
            etxtEmail.requestFocus()
            if(!Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()){
                binding.emailInputError.setText(R.string.error_valid_mail)
                return false
            }
        }

        binding.etxtEmail.setHintTextColor(requireContext().getColor(R.color.red_C60024))
        etxtEmail.background = requireContext().getDrawable(R.drawable.ask_user_info_custom_input)
        emailInputError.visibility = View.GONE
        return true
    }

    /**
     * Checks the message only when emailAddress is non-empty and passes validateEmail; in every
     * other case it returns false and leaves the message styling as it was.
     */
    fun validateMessage(emailInputTextVIew: EditText,emailAddress: String): Boolean {
        val msgInputError = binding.msgInputError
        val message = emailInputTextVIew.text.toString().trim()
        if(emailAddress.isNotEmpty() && validateEmail(emailAddress)){
            if (message.isEmpty()) {
                binding.msgInputError.setText(R.string.contact_error_msj)
                binding.etxtMsg.setHintTextColor(requireContext().getColor(R.color.red_C60024))
                msgInputError.visibility = View.VISIBLE
                emailInputTextVIew.background = requireContext().getDrawable(R.drawable.ask_user_info_custom_input_error)
                emailInputTextVIew.requestFocus()
                return true
            }
            else{
                binding.msgInputError.setText(R.string.advertiser_contact_message_failed)
                emailInputTextVIew.background = requireContext().getDrawable(R.drawable.ask_user_info_custom_input_error)
                msgInputError.visibility = View.VISIBLE
                return false
            }
        }

        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lead count is reset whenever getMaxResults() equals 1, but the rating dialog appears
        // only if the host activity is a MainActivity.
        if(viewModel.getMaxResults() == 1){
            viewModel.resetLeadCount()
            (activity as? MainActivity)?.showRatingDialog()
        }
    }

    companion object {
        private val DEFAULT_INT: Int = 0
    }
}
