/*
 * A multi-lead contact screen that reads listing, contact and publisher details from navigation
 * arguments, lists recommended postings through a MultileadAdapter, and wires the send, close and
 * back buttons. The request body comes from the shared ContactFormData object rather than from the
 * arguments. One ContactMultiLeadObserver watches the multileads of the activity-scoped
 * development view model, and a second one watches the send result. Going home works by popping
 * the back stack, coordinated through the BackNavigation flags.
 */
package com.elriren.realestate.listing.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.core.ListingDialogFragment as ClickAction
import app.alerts.create.ContactFormViewModel
import app.alerts.create.DevelopmentViewModel
import app.analytics.ContactAction
import app.analytics.FirebaseEventTracker
import app.analytics.NotificationSource
import app.analytics.RecommendedAdEvent
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.constants.AuthPreferences
import app.databinding.AppBarBaseBinding
import app.databinding.*
import app.dialogs.ClickListeners
import app.listing.ui.ContactFormFragmentArgs
import app.listing.ui.ContactMultiLeadFragmentArgs
import app.listing.ui.*
import app.posting.MultileadAdapter
import state.BackNavigation
import state.ContactFormData
import state.ScreenId
import app.ui.hasSession
import app.ui.navigateToSection
import com.elriren.realestate.MainActivity
import com.elriren.realestate.listing.data.repos.ContactRequest
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject
import ui.options.SpacingDecoration

class ContactMultiLeadFragment : BaseFragment(),
    FilterSelectionListener {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var fbAnalytics: FirebaseEventTracker
    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var credentialsProvider: AuthPreferences

    lateinit var listingId: String
    lateinit var listingType: String
    lateinit var contactSource: String
    /**
     * Set in onCreateView to the user's id token when a session exists, and to an empty string
     * otherwise.
     */
    var userToken:String? = null
    lateinit var contactEmail: String
    lateinit var contactPhone: String
    lateinit var contactMessage: String
    private lateinit var viewModel1: DevelopmentViewModel
    /**
     * The posting that the contact request is sent for, passed as a string; this class only reads
     * it.
     */
    var postingId: String? = null
    private lateinit var postingViewModel: DevelopmentViewModel
    lateinit var binding: AppBarBaseBinding
    lateinit var viewModel: ContactFormViewModel
    private lateinit var recommendationAdapter: MultileadAdapter

    /** The adapter under the name the multi-lead observer uses. */
    val multileadAdapter get() = recommendationAdapter
    var emailSent = false
    /**
     * Filled in onCreateView from the publisher name argument, just as leadId is filled from the
     * publisher image URL.
     */
    var leadText = ""
    var leadId = ""

    /** The close and back buttons' way out (LeadClickListener's name for navigateToScreen). */
    fun handleMenuAction(screenId: Int) = navigateToScreen(screenId)

    /**
     * For the home screen, this sets BackNavigation.homeRequested and presses back twice. It
     * presses back a third time only if backHandled is false, and then sets backHandled itself.
     * While backHandled stays true, later calls press back only twice. Any other id goes through
     * navigateToSection with this fragment.
     */
    fun navigateToScreen(screenId: Int) {
        if (screenId == ScreenId.HOME.id) {
            BackNavigation.homeRequested = true
            requireActivity().onBackPressed()
            requireActivity().onBackPressed()
            if (!BackNavigation.backHandled) {
                requireActivity().onBackPressed()
                BackNavigation.backHandled = true
            }
        } else {
            navigateToSection(screenId, this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // viewModel1 and postingViewModel are both keyed to the activity and the same class, so
        // they are one instance shared with that activity's other fragments. The contact form view
        // model is scoped to this fragment alone.
        viewModel1 = ViewModelProvider(requireActivity(), viewModelFactory).get(DevelopmentViewModel::class.java)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ContactFormViewModel::class.java)
        postingViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DevelopmentViewModel::class.java)
        val postingFragment = ContactMultiLeadFragmentArgs.fromBundle(arguments ?: Bundle())

        // Hands the posting from the navigation arguments to the shared view model before anything
        // observes it.
        postingViewModel.selectPosting(postingFragment.posting)
        // The adapter must exist before the observer below runs, because multileadAdapter reads a
        // lateinit field that throws if it is still unset.
        setupRecyclerView()
        viewModel1.multileads.observe(viewLifecycleOwner, ContactMultiLeadObserver(this, 0))
    }

    private fun setupRecyclerView() {
        with(binding.recyclerPostingRecommended) {
            // Removing the fling listener leaves flings to the RecyclerView's default scrolling.
            onFlingListener = null
            addItemDecoration(SpacingDecoration(15))
            adapter = MultileadAdapter(
                parentFragmentManager,
                sharedPreferences,
                fbAnalytics,
                RecommendedAdEvent("Aviso"),
                viewModel1.catalog,
                viewModel1,
                viewLifecycleOwner,
                hasSession(),
                this@ContactMultiLeadFragment
            ).also { recommendationAdapter = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppBarBaseBinding.inflate(inflater)
        ContactMultiLeadFragmentArgs.fromBundle(arguments ?: Bundle())
        listingId = ContactMultiLeadFragmentArgs.fromBundle(arguments ?: Bundle()).listingId
        listingType = ContactMultiLeadFragmentArgs.fromBundle(arguments ?: Bundle()).listingType
        contactSource = ContactMultiLeadFragmentArgs.fromBundle(arguments ?: Bundle()).contactSource
        contactEmail = ContactMultiLeadFragmentArgs.fromBundle(arguments ?: Bundle()).email
        val seenEmail = if (hasSession()) {
            ContactAction.SEND_EMAIL_LOGGED
        } else {
            ContactAction.SEND_EMAIL_NOT_LOGGED
        }.type
        contactPhone = ContactMultiLeadFragmentArgs.fromBundle(arguments ?: Bundle()).phone
        contactMessage = ContactMultiLeadFragmentArgs.fromBundle(arguments ?: Bundle()).message
        userToken = if (hasSession()) {
            credentialsProvider.getUserIdToken()
        } else {
            ""
        }
        val source: String? = sharedPreferences.getString("Source", NotificationSource.APP.sourceType)
        ContactMultiLeadFragmentArgs.fromBundle(arguments ?: Bundle())
        leadId = ContactFormFragmentArgs.fromBundle(arguments ?: Bundle()).publisherImageUrl
        leadText = ContactFormFragmentArgs.fromBundle(arguments ?: Bundle()).publisherName
        // Falls back to DEFAULT_STATE when no listing screen has been stored; both exit listeners
        // receive this value.
        val lastScreen = sharedPreferences.getInt("last_listing_screen", DEFAULT_STATE)
        with(binding){
            bottomPostMultiLead.send.setOnClickListener(ClickAction(this@ContactMultiLeadFragment))
            // Close and back share one listener class, told apart by the trailing 0 and 1.
            bottomPostMultiLead.close.setOnClickListener(LeadClickListener(this@ContactMultiLeadFragment, lastScreen, 0))
            backButton.setOnClickListener(LeadClickListener(this@ContactMultiLeadFragment, lastScreen, 1))
        }
        return binding.root
    }

    /** The send button's click: true (no multilead posting found yet) leaves it disabled, false sends the lead. */
    fun setSendEnabled(disabled: Boolean) = disabledButtonSend(disabled)

    fun disabledButtonSend(temp: Boolean){
        // When true, the send button swallows clicks and takes the disabled background, replacing
        // the ClickAction listener set in onCreateView.
        if (temp) {
            binding.bottomPostMultiLead.send.setOnClickListener(ClickListeners.ignoreClick)
            binding.bottomPostMultiLead.send.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_disabled)
        } else {
            val name = ContactFormData.name
            val rel = ContactFormData.phone
            val cellPhone = ContactFormData.cellPhone
            val email = ContactFormData.email
            // Otherwise the request is built from the values held in ContactFormData, and a
            // ContactMultiLeadObserver in mode 1 watches its result until the view is destroyed.
            viewModel.sendContactRequest(
                postingId.toString(),
                ContactRequest(email, ContactFormData.message, name, cellPhone, false)
            ).observe(viewLifecycleOwner, ContactMultiLeadObserver(this, 1))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is torn down. When the view model's maximum result count is exactly
        // 1, the lead count is reset, and the rating dialog is shown only if the host is
        // MainActivity.
        if (viewModel.getMaxResults() == 1) {
            viewModel.resetLeadCount()
            val activity = activity
            if (activity is MainActivity) activity.showRatingDialog()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
