/*
 * Shows a dialog of phone contact options for a posting and, when one is picked, opens the phone
 * dialer with the number matched to that label. The nested Builder packs every input into the
 * fragment's arguments, including the label-to-number list serialized as JSON. onCreateView reads
 * those arguments back, parses the list and sets the title and call-to-action text.
 * onActivityCreated then either asks ContactInfoViewModel for the contact info or goes straight to
 * showContactForm. That method shows name, e-mail and phone inputs when nothing is known about the
 * user, and otherwise goes on to showOptions, which records the lead and lists the options.
 */
package app.dialogs

import android.content.Intent
import javax.inject.Inject
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import common.ClickAction
import app.alerts.create.ContactInfoViewModel
import app.analytics.ContactAction
import app.analytics.FirebaseEventTracker
import app.analytics.IntentionLeadEvent
import app.analytics.NotificationSource
import app.auth2.ObserverDispatcher
import app.auth2.ResponseObserver
import app.common.FilterSelectionListener
import app.constants.AuthPreferences
import state.ContactFormData
import app.ui.hasSession
import app.ui.logLeadEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import com.elriren.realestate.MainActivity
import com.elriren.realestate.common.vo.LeadType
import com.elriren.realestate.common.vo.REUrlHelper
import com.elriren.realestate.wimoveis.R
import ui.options.StringOptionAdapter
import ui.options.StringOptionAdapter.StringOptionListener

class AskUserInfoDialog3 : EmailDialogBase(), StringOptionListener, FilterSelectionListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    private lateinit var fbAnalytics: FirebaseEventTracker
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    override lateinit var credentialsProvider: AuthPreferences
    @Inject
    private lateinit var urlHelper: REUrlHelper
    lateinit var viewModel: EmailViewModel
    lateinit var binding: View
    /**
     * Gates onOptionSelected entirely: while false, picking an option neither dials, shows a toast
     * nor dismisses the dialog.
     */
    var callEnabled:Boolean = true
    /**
     * Set once in onActivityCreated from viewModel.email; true only when that e-mail is neither
     * null nor empty.
     */
    private var hasEmail = false
    lateinit var contactInfoViewModel: ContactInfoViewModel
    lateinit var customLoading: ImageView

    var listener: Listener? = null

    lateinit var postingId: String
    var options: List<String>? = null
    var userId: String? = null
    var postingType: String? = null
    var postingPosition: String? = null
    var postingLevel: String? = null
    var siteSection: String? = null
    private var leadType: String? = null
    var categoryListing: String? = null
    var operationType: String? = null
    private var namePublisher: String? = null
    private var operationTypeId: String? = null
    private var ctaText: String? = null
    private var resultJson: String? = null
    /**
     * Parsed from the "result" argument; each map links a visible option label to a phone number,
     * and it is null when the Builder received no list.
     */
    private var resultList: List<Map<String, String>>? = null

    /**
     * Captures the full generic type so Gson builds a List of Map<String, String> instead of
     * falling back to untyped collections.
     */
    internal class ResultListToken :
            TypeToken<List<Map<String, String>>>()

    override fun onOptionSelected(itemSelected: String) {
            /**
             * Whatever happens, the dialog is only dismissed inside this branch, so a disabled
             * call leaves it open.
             */
            if (callEnabled) {
                val packageManager: PackageManager = requireContext().packageManager
                // A device with neither GSM nor CDMA telephony, such as a Wi-Fi-only tablet, gets
                // an error toast instead of the dialer.
                val isCallable =
                        packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_GSM)
                                ||
                                packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA)

                if (isCallable) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    // The number is the value stored under the selected label in the first map
                    // that has it as a key; if no map matches, or resultList is null, the string
                    // "tel:null" is parsed.
                    intent.data =
                            Uri.parse("tel:" + resultList?.firstOrNull { it.containsKey(itemSelected) }?.get(itemSelected))
                    startActivity(intent)
                } else {
                    Toast.makeText(
                            requireContext(),
                            R.string.call_error_message,
                            Toast.LENGTH_SHORT
                    )
                            .show()
                }

                dialog?.dismiss()
        }
    }

    /**
     * Runs after onCreateView, so binding, options and postingId are already set when this method
     * uses them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both view models are scoped to this fragment and built by the injected factory, so that
        // factory must be injected before this point.
        viewModel = ViewModelProvider(this, viewModelFactory)[EmailViewModel::class.java]

        contactInfoViewModel =
                ViewModelProvider(this, viewModelFactory)[ContactInfoViewModel::class.java]

        val email = viewModel.email
        hasEmail = !(email == null || email.isEmpty())

        // The same adapter is handed to the status observer, the send button and the lead
        // observer, so all of them fill one list.
        var adapter = StringOptionAdapter(this)

        binding.findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // Every form control starts hidden; showContactForm or showOptions decides later which
        // group becomes visible.
        binding.findViewById<Button>(R.id.askUserInfoBtnSend).visibility = GONE
        binding.findViewById<TextView>(R.id.ask_user_info_subtitle).visibility = GONE
        binding.findViewById<EditText>(R.id.askUserInfoInputPhone).visibility = GONE
        binding.findViewById<EditText>(R.id.askUserInfoInputEmail).visibility = GONE
        binding.findViewById<EditText>(R.id.askUserInfoInputName).visibility = GONE

        contactInfoViewModel.statusLiveData.observe(
                viewLifecycleOwner,
                ObserverDispatcher(this, adapter)
        )

        // options is never null here because onCreateView falls back to an empty list, so an empty
        // list is what triggers the contact-info request.
        if (options.isNullOrEmpty()) {
            contactInfoViewModel.getPostingContactInfo(postingId, hasSession())
        } else {
            showContactForm(adapter)
            setupTermsText()
        }
    }

    internal fun showContactForm(adapter: StringOptionAdapter) {
        // When the view model already holds an e-mail, nothing is done beyond the log line, and
        // the flow goes straight to showOptions.
        if (!hasEmail) {
            // The form is shown only when all three stored fields are exactly empty strings; if
            // any one is filled, the stored values are copied into the view model instead.
            if (ContactFormData.email == "" &&
                ContactFormData.name == "" &&
                ContactFormData.phone == ""
            ) {
                binding.findViewById<RecyclerView>(R.id.recycler).visibility = GONE
                binding.findViewById<TextView>(R.id.ask_user_info_subtitle).visibility =
                        View.VISIBLE
                binding.findViewById<EditText>(R.id.askUserInfoInputEmail).visibility =
                        View.VISIBLE
                binding.findViewById<EditText>(R.id.askUserInfoInputName).visibility =
                        View.VISIBLE
                binding.findViewById<EditText>(R.id.askUserInfoInputPhone).visibility =
                        View.VISIBLE
                binding.findViewById<Button>(R.id.askUserInfoBtnSend).visibility =
                        View.VISIBLE

                // The send button is wired here, and only when the form is shown; the method
                // returns without listing options or creating a lead.
                binding.findViewById<Button>(R.id.askUserInfoBtnSend)
                        .setOnClickListener(ClickDispatcher(this, adapter))

                return
            } else {
                viewModel.setContactFormData(
                        ContactFormData.name,
                        ContactFormData.email,
                        ContactFormData.phone
                )
            }
        } else {
            Log.d(AskUserInfoDialog3::class.java.simpleName, "Paso por else")
        }
        showOptions(adapter, viewModel.email)
    }

    /**
     * Logs an intention lead event and creates a call lead, except when options is empty, in
     * which case the dialog is dismissed and the method returns early.
     */
    internal fun showOptions(adapter: StringOptionAdapter, email: String?) {
        // A null options list is not treated as empty, so this early exit happens only for a list
        // that exists but has no items.
        if (options?.isEmpty() == true) {
            dismiss()
            Toast.makeText(view?.context, R.string.call_error_message, Toast.LENGTH_SHORT)
                    .show()
            return
        }

        // The title is hidden, given its new text and centering, and then made visible again
        // further down.
        binding.findViewById<TextView>(R.id.ask_user_info_title).visibility = GONE

        // ctaText was chosen in onCreateView from operationTypeId, so the heading reads as a buy
        // or rent prompt.
        binding.findViewById<TextView>(R.id.ask_user_info_title).text = getString(R.string.ask_subtitle, ctaText)
        binding.findViewById<TextView>(R.id.ask_user_info_title).gravity = Gravity.CENTER

        binding.findViewById<TextView>(R.id.ask_user_info_subtitle).text = namePublisher
        binding.findViewById<TextView>(R.id.ask_user_info_subtitle).gravity = Gravity.CENTER
        binding.findViewById<RecyclerView>(R.id.recycler).visibility = View.VISIBLE
        binding.findViewById<TextView>(R.id.ask_user_info_title).visibility = View.VISIBLE
        binding.findViewById<TextView>(R.id.ask_user_info_subtitle).visibility =
                View.VISIBLE
        binding.findViewById<EditText>(R.id.askUserInfoInputEmail).visibility = GONE
        binding.findViewById<EditText>(R.id.askUserInfoInputName).visibility = GONE
        binding.findViewById<EditText>(R.id.askUserInfoInputPhone).visibility = GONE
        binding.findViewById<Button>(R.id.askUserInfoBtnSend).visibility = GONE

        // Null posting fields are sent as empty strings, and the platform value is always the
        // literal "App".
        logLeadEvent(
                IntentionLeadEvent::class.java,
                "",
                getFbAnalytics(),
                postingId,
                userId ?: "",
                postingType ?: "",
                "App",
                postingPosition ?: "",
                postingLevel ?: "",
                siteSection ?: "",
                ContactAction.CALL_LOGGED.type,
                categoryListing ?: "",
                operationType ?: ""
        )

        // The lead uses the e-mail held by the view model, while the observer gets the email
        // parameter, or an empty string if it is null.
        viewModel.createLead(LeadType.FOR_CALL, postingId, viewModel.email)
                .observe(
                        viewLifecycleOwner,
                        ResponseObserver(this, adapter, email ?: "")
                )
    }

    /**
     * Checks one input and shows its error view. For example, "   " trims to empty, so the method
     * shows the error label, swaps in the error background, moves focus to the field and returns
     * false; any non-blank text restores the normal background and returns true.
     */
    fun validateField(
            inputEditText: EditText,
            inputNameError: TextView
    ): Boolean {
        if (inputEditText.text.toString().trim().isEmpty()) {
            inputNameError.visibility = View.VISIBLE
            inputEditText.background =
                    requireContext().getDrawable(R.drawable.ask_user_info_custom_input_error)
            inputEditText.requestFocus()
            return false
        } else {
            inputEditText.background = requireContext().getDrawable(R.drawable.ask_user_info_custom_input)
            inputNameError.visibility = GONE
            return true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflater.inflate(R.layout.dialog_ask_user_info, container, false)
        // The transparent background lets the layout's own shape be the dialog's visible frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Every missing argument falls back to an empty value, so the fields read later are never
        // null after this point, except resultList.
        options = arguments?.getStringArrayList("options") ?: emptyList()
        postingId = arguments?.getString("posting_id") ?: ""
        // A signed-out user gets an empty user id, which is then sent as-is in the lead event.
        userId = if (hasSession()) credentialsProvider.getUserIdToken() else ""
        postingType = arguments?.getString("posting_type") ?: ""
        sharedPreferences.getString("Source", NotificationSource.APP.sourceType)
        postingPosition = arguments?.getString("posting_position") ?: ""
        postingLevel = arguments?.getString("posting_level") ?: ""
        siteSection = arguments?.getString("site_section") ?: ""
        leadType = arguments?.getString("lead_type") ?: ""
        categoryListing = arguments?.getString("category_listing") ?: ""
        operationType = arguments?.getString("operation_type") ?: ""
        val title = arguments?.getString("title") ?: ""
        namePublisher = arguments?.getString("name_publisher") ?: ""
        operationTypeId = arguments?.getString("operation_type_id") ?: ""
        resultJson = arguments?.getString("result") ?: ""
        // The Builder writes JSON null when no list is given, and Gson parses that back to null,
        // so resultList can still be null here.
        resultList = Gson().fromJson<List<Map<String, String>>>(
                        resultJson,
                        ResultListToken().type
        )
        val progressBar: ProgressBar = binding.findViewById(R.id.progressBar)
        customLoading = binding.findViewById(R.id.customProgressBar)
        // The GIF spinner loads into customLoading with a cross-fade; other code controls when
        // that view is visible.
        val requestBuilder = Glide.with(this).asGif().load(R.drawable.custom_spinner)
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade())
        requestBuilder.into(customLoading)


        // For example, an operationTypeId of "2" or "4" picks the rent text, "1" picks the buy
        // text, and any other value, including an empty one, also falls back to buy.
        ctaText = when (operationTypeId) {
            "1" -> getString(R.string.cta_tel_operation_buy)
            "2" -> getString(R.string.cta_tel_operation_rentar)
            "4" -> getString(R.string.cta_tel_operation_rentar)
            else ->
                getString(R.string.cta_tel_operation_buy)
        }

        // A blank title, such as only spaces, is treated as missing and replaced by the default
        // phone-contact text.
        if (title.isNotBlank()) {
            binding.findViewById<TextView>(R.id.ask_user_info_title).text = title
        } else {
            binding.findViewById<TextView>(R.id.ask_user_info_title).text =
                    getString(R.string.contact_view_phone)
        }

        // The send button copies whatever text the title ended up with, default or custom.
        binding.findViewById<Button>(R.id.askUserInfoBtnSend).text =
                binding.findViewById<TextView>(R.id.ask_user_info_title).text

        binding.findViewById<ImageButton>(R.id.ask_user_info_close).setOnClickListener(ClickAction(this))

        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The rating dialog appears only when the count is exactly 1, and the count is reset
        // first; any other count leaves both untouched.
        if (viewModel.invocationCount == 1) {
            viewModel.clearInvocationCount()

            if (activity is MainActivity) {
                (activity as MainActivity).showRatingDialog()
            }
        }
    }

    class Builder(
            options: List<String>,
            postingId: String,
            postingType: String?,
            postingPosition: String?,
            postingLevel: String?,
            siteSection: String?,
            leadType: String?,
            categoryListing: String?,
            operationType: String?,
            title: String? = null,
            namePublisher: String? = null,
            operationTypeId: String? = null,
            resultList: List<Map<String, String?>>? = null
    ) {
        /**
         * The keys written here must match the ones read in onCreateView; a renamed key would
         * silently fall back to an empty value there.
         */
        private val args = Bundle().apply {
            putStringArrayList("options", ArrayList(options))
            putString("posting_id", postingId)
            putString("posting_type", postingType)
            putString("posting_position", postingPosition)
            putString("posting_level", postingLevel)
            putString("site_section", siteSection)
            putString("lead_type", leadType)
            putString("category_listing", categoryListing)
            putString("operation_type", operationType)
            putString("title", title)
            putString("name_publisher", namePublisher)
            putString("operation_type_id", operationTypeId)

            val ginClient = Gson()
            // A null list is stored as the JSON text for null rather than left out, and
            // onCreateView parses that back to null.
            val resultJson =
                    if (resultList  == null) ginClient.toJson(JsonNull.INSTANCE)
                    else ginClient.toJson(resultList, resultList.javaClass)
            putString("result", resultJson)
        }

        fun show2(fragmentManager: FragmentManager, listener: Listener?) {
            AskUserInfoDialog3().run {
                // Arguments are attached before show so that onCreateView can read them once the
                // fragment is created.
                arguments = args
                show(fragmentManager, "dialog")
                this.listener = listener
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private fun getFbAnalytics(): FirebaseEventTracker {
        return fbAnalytics
    }

    private fun getUrlHelper(): REUrlHelper = urlHelper

    interface Listener

    /**
     * The contact info's name, e-mail and phone, kept once the posting's contact info has loaded.
     */
    var contactName: String? = null
    var contactEmail: String? = null
    var contactPhone: String? = null

    /**
     * Gives module code a way to run showContactForm with an adapter it supplies.
     */
    internal fun setupAdapter(adapter: StringOptionAdapter) = showContactForm(adapter)

    /**
     * Gives outside callers a public way to rebuild the terms line.
     */
    fun fillContactForm() = setupTermsText()

    private fun setupTermsText() {
        val termsText = getString(R.string.contact_send)
        val termsConditions = getString(R.string.contact_conditions)
        val spannable = SpannableStringBuilder(termsText)
        spannable.append(' ')
        spannable.append(termsConditions)
        // The span covers only the trailing conditions text. For example, "Send" plus a space plus
        // "Terms" gives length 10, so the span runs from 10 - 5 = 5 to 10 and covers just "Terms".
        spannable.setSpan(object : ClickableSpan() {
            // A tap on the span opens the terms-and-conditions URL from the injected helper in
            // whatever app handles ACTION_VIEW.
            override fun onClick(widget: View) {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(getUrlHelper().termsAndConditionsOfUse)
                        )
                )
            }

            // Removes the default link underline and draws the link in the app's blue; the !!
            // fails if the fragment is detached while the text is being drawn.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color =
                        context?.getColor(R.color.blue_3A61EA)!!
            }
        }, spannable.length -
                getString(R.string.contact_conditions).length,
                spannable.length, 0)
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        binding.findViewById<TextView>(R.id.TyCTextView1).movementMethod =
                LinkMovementMethod.getInstance()
        binding.findViewById<TextView>(R.id.TyCTextView1).text = spannable
        // The terms line shows only when the view model has no e-mail, which is the same case in
        // which the contact form can appear.
        if (viewModel.email.isNullOrEmpty()) {
            binding.findViewById<TextView>(R.id.TyCTextView1).visibility = View.VISIBLE
        } else {
            binding.findViewById<TextView>(R.id.TyCTextView1).visibility = View.GONE
        }
    }
}
