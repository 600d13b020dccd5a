/*
 * Shows a bottom sheet that gathers email, name and phone before sending a WhatsApp lead for a
 * posting. newInstance packs the posting details into the arguments and shows the sheet.
 * onCreateView inflates the layout, gets three view models from the injected factory, copies those
 * arguments into fields and wires the close, terms and send controls. onActivityCreated then hides
 * the sheet and either asks for the posting's contact info or calls prefillFields, which may send
 * the lead at once or reveal the form. onStop requests a rating dialog from the hosting activity
 * when the repository's lead count is exactly one.
 */
package app.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.content.SharedPreferences
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.analytics.ContactAction
import app.analytics.FirebaseEventTracker
import app.analytics.IntentionLeadEvent
import app.analytics.NotificationSource
import base.UserField
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elriren.realestate.MainActivity
import com.elriren.realestate.common.vo.LeadType
import com.elriren.realestate.common.vo.REUrlHelper
import com.elriren.realestate.wimoveis.BuildConfig
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import app.constants.AuthPreferences
import app.alerts.create.ContactInfoViewModel
import app.alerts.create.ProfileViewModel
import state.FilterFlags
import app.auth2.ObserverDispatcher
import app.ui.hasSession
import app.ui.logLeadEvent
import javax.inject.Inject

class AskUserInfoDialog : BottomSheetDialogFragment(), FilterSelectionListener {
    /**
     * Plain inflated root view, assigned in onCreateView; every findViewById here goes through it,
     * so no method touching it may run before onCreateView.
     */
    lateinit var binding: View
    /**
     * This and the next two view models are fragment-scoped and created in onCreateView with
     * viewModelFactory, so they are only usable after that call.
     */
    lateinit var viewModel: RepositoryViewModel
    lateinit var contactInfoViewModel: ContactInfoViewModel
    lateinit var viewModelUser: ProfileViewModel

    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var credentialsProvider: AuthPreferences
    @Inject
    lateinit var urlHelper: REUrlHelper

    /**
     * Becomes "" after onCreateView when the argument is absent; onActivityCreated uses it to
     * choose between fetching contact info and prefilling.
     */
    var extraNumber: String? = null
    private var extraUrl: String? = null
    /**
     * Holds "" rather than staying uninitialised when the posting_id argument is missing.
     */
    lateinit var postingId: String
    /**
     * The id token when a session exists, otherwise "".
     */
    var userToken: String? = null
    var postingType: String? = null
    var postingPosition: String? = null
    var postingLevel: String? = null
    var siteSection: String? = null
    var leadType: String? = null
    var categoryListing: String? = null
    var operationType: String? = null

    /**
     * Runs after onCreateView, so binding and the view models are already assigned; the sheet
     * stays hidden until a result decides what to show.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.visibility = View.GONE
        contactInfoViewModel.let { viewModel ->
            viewModel.statusLiveData.observe(viewLifecycleOwner, LoginResultObserver(this, 0))
            // An argument of null or "" both end up as "" here and lead to the contact-info
            // request, while any non-empty number goes straight to prefilling.
            if(extraNumber.isNullOrEmpty()) contactInfoViewModel.getPostingContactInfo(postingId, hasSession())
            else prefillFields()
        }
    }

    fun prefillFields() {
        // Any non-empty repository value counts as a known email.
        val hasEmail = viewModel.getRepositoryValue().isNotEmpty()
        val name = UserField<String>()
        val lastName = UserField<String>()
        val phone = UserField<String>()
        val email = UserField<String>()
        val cellphone = UserField<String>()

        val editor = sharedPreferences.edit()

        // The observer gets the preferences editor and the empty fields, and may fill them when
        // the profile data arrives.
        viewModelUser.user?.observe(viewLifecycleOwner, SocialUserObserver(editor, email, this, name, lastName, cellphone, phone))
        // The prefill path runs only when the build flag is on and an email is known; in every
        // other case the empty form is just made visible.
        if (BuildConfig.ASK_EMAIL_ON_LEAD && hasEmail) {
            // With name and phone already filled at this point, the lead goes out with the known
            // email and the early return keeps the sheet hidden.
            if (!name.value.isNullOrEmpty() && !phone.value.isNullOrEmpty()) {
                binding.visibility = View.GONE
                sendLead(viewModel.getRepositoryValue())
                return
            } else {
                    // The known email is filled in and locked so that only the missing name or
                    // phone can be typed.
                    binding.findViewById<EditText>(R.id.askUserInfoInputEmail).setText(viewModel.getRepositoryValue())
                    binding.findViewById<EditText>(R.id.askUserInfoInputEmail).isEnabled = false
                if (!name.value.isNullOrEmpty()) binding.findViewById<EditText>(R.id.askUserInfoInputName).setText(name.value)
                if (!phone.value.isNullOrEmpty()) binding.findViewById<EditText>(R.id.askUserInfoInputPhone).setText(phone.value)
                // Set only on the path that actually shows the partly filled form.
                FilterFlags.askUserInfoShown = true
            }
            binding.visibility = View.VISIBLE
        } else binding.visibility = View.VISIBLE
    }

    // A disabled button gets the disabled style and a listener that does nothing
    private fun setSendButtonDisabled(disabled: Boolean) {
        if (disabled) {
            binding.findViewById<Button>(R.id.askUserInfoBtnSend).setOnClickListener { }
            binding.findViewById<Button>(R.id.askUserInfoBtnSend).background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_disabled)
        } else {
            binding.findViewById<Button>(R.id.askUserInfoBtnSend).background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_orange_normal)
            binding.findViewById<Button>(R.id.askUserInfoBtnSend).setOnClickListener(AskUserInfoClickListener(this, 1))
        }
    }

    fun validateEmail(): Boolean {
        val emailET = binding.findViewById<EditText>(R.id.askUserInfoInputEmail)
        val email = emailET.getText()

        val errorMessage = when {
            email.isNullOrEmpty() -> R.string.error_email
            !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.error_valid_mail
            else -> null
        }

        return errorMessage?.let {
            binding.findViewById<TextView>(R.id.emailInputError).visibility = View.VISIBLE
            emailET.background = ContextCompat.getDrawable(requireContext(), R.drawable.ask_user_info_custom_input_error)
            emailET.requestFocus()
            false
        } ?: validateInput(emailET, binding.findViewById<TextView>(R.id.emailInputError))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflater.inflate(R.layout.dialog_ask_user_info, container, false)
        binding.apply {

            viewModel = ViewModelProvider(this@AskUserInfoDialog, viewModelFactory).get(RepositoryViewModel::class.java)
            contactInfoViewModel = ViewModelProvider(this@AskUserInfoDialog, viewModelFactory).get(ContactInfoViewModel::class.java)
            viewModelUser = ViewModelProvider(this@AskUserInfoDialog, viewModelFactory).get(ProfileViewModel::class.java)
            // A colour value of 0 is fully transparent, so only the sheet layout's own background
            // shows.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

            // Every missing argument becomes "", so later empty checks treat absent and empty
            // values alike.
            extraNumber = arguments?.getString("EXTRA_NUMBER") ?: ""
            extraUrl = arguments?.getString("EXTRA_URL") ?: ""
            postingId = arguments?.getString("posting_id") ?: ""
            userToken = if (hasSession()) credentialsProvider.getUserIdToken() else ""
            postingType = arguments?.getString("posting_type") ?: ""
            sharedPreferences.getString("Source", NotificationSource.APP.sourceType)
            postingPosition = arguments?.getString("posting_position") ?: ""
            postingLevel = arguments?.getString("posting_level") ?: ""
            siteSection = arguments?.getString("site_section") ?: ""
            leadType = arguments?.getString("lead_type") ?: ""
            categoryListing = arguments?.getString("category_listing") ?: ""
            operationType = arguments?.getString("operation_type") ?: ""

            findViewById<ImageButton>(R.id.ask_user_info_close).setOnClickListener { dismiss() }

            // The terms line is built only when neither build flag is set.
            if (!BuildConfig.IS_ADV && !BuildConfig.IS_UR) {
                val headerText = SpannableStringBuilder(getString(R.string.contact_send))
                headerText.append(' ')
                headerText.append(getString(R.string.contact_conditions))
                // The span covers only the appended conditions text; with "Send" and "Terms", the
                // text "Send Terms" has length 10 and the span runs from 5 to 10.
                headerText.setSpan(
                    UrlClickableSpan(this@AskUserInfoDialog),
                    headerText.length - getString(R.string.contact_conditions).length,
                    headerText.length,
                    0
                )

                // Without LinkMovementMethod the clickable span would not receive taps.
                findViewById<TextView>(R.id.TyCTextView1).movementMethod = LinkMovementMethod.getInstance()
                findViewById<TextView>(R.id.TyCTextView1).text = headerText
                findViewById<TextView>(R.id.TyCTextView1).visibility = View.VISIBLE
            }

            // The send button starts enabled, with its click listener attached.
            setSendButtonDisabled(false)

        }

        return binding
    }

    /**
     * Logs the intention event first, with null fields sent as "", the fixed source "App" and the
     * WhatsApp-logged lead type, then sends the lead for the posting and hands the result and the
     * email to ObserverDispatcher.
     */
    fun sendLead(email: String) {
        logLeadEvent(
                IntentionLeadEvent::class.java,
                fbAnalytics = fbAnalytics,
                postingId = postingId,
                userId = userToken ?: "",
                postingType = postingType ?: "",
                sourceType = "App",
                postingPosition = postingPosition ?: "",
                postingLevel = postingLevel ?: "",
                siteSection = siteSection ?: "",
                leadType = ContactAction.WHATSAPP_LOGGED.type,
                categoryListing = categoryListing ?: "",
                operationType = operationType ?: ""
        )
        viewModel.repository.sendLead(postingId, LeadType.FOR_WHATSAPP, email).observe(viewLifecycleOwner, ObserverDispatcher(this,email))
    }

    override fun onStop() {
        super.onStop()
        // Only a lead count of exactly 1 triggers the increment and the rating request; a host
        // that is not MainActivity fails the cast and shows no dialog.
        with(viewModel.repository) {
            if(getLeadCount() == 1) {
                incrementLeadCount()
                (activity as? MainActivity)?.showRatingDialog()
            }
        }
    }

    /**
     * The text is trimmed first, so "   " counts as empty; success restores the normal background
     * and hides the error view.
     */
    fun validateInput(nameInputEditText: EditText, nameInputError: TextView): Boolean =
        if (nameInputEditText.text.toString().trim().isEmpty()) {
            nameInputError.visibility = View.VISIBLE
            nameInputEditText.background = ContextCompat.getDrawable(requireContext(), R.drawable.ask_user_info_custom_input_error)
            nameInputEditText.requestFocus()
            false
        } else {
            nameInputEditText.background = ContextCompat.getDrawable(requireContext(), R.drawable.ask_user_info_custom_input)
            nameInputError.visibility = View.GONE
            true
        }

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun newInstance(
            extraNumber: String?,
            postingId: String,
            postingType: String?,
            postingPosition: String?,
            postingLevel: String?,
            siteSection: String?,
            leadType: String?,
            categoryListing: String?,
            operationType: String?,
            extraUrl: String?,
            fragmentManager: FragmentManager,
            callback: AskUserInfoCallback?
        ) {
            val bundle = Bundle().apply {
                putString("EXTRA_NUMBER", extraNumber)
                putString("posting_id", postingId)
                putString("posting_type", postingType)
                putString("posting_position", postingPosition)
                putString("posting_level", postingLevel)
                putString("site_section", siteSection)
                putString("lead_type", leadType)
                putString("category_listing", categoryListing)
                putString("operation_type", operationType)
                putString("EXTRA_URL", extraUrl)
            }
            val dialog = AskUserInfoDialog()
            dialog.apply {
                // The callback lives only in the field and not in the arguments bundle.
                this.callback = callback
                arguments= bundle
                show(fragmentManager, "dialog")
            }
        }
    }


    private var callback: AskUserInfoCallback? = null

    interface AskUserInfoCallback
}
