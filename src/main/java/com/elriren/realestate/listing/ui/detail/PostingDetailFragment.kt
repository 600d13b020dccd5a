/*
 * Shows one posting's detail screen and runs its contact flows. onCreateView runs first: it
 * inflates the binding, sets the shared-image exit transition and copies the navigation arguments
 * into the analytics fields. onActivityCreated then uses that binding and those fields to build
 * the PostingDetailAdapter and feed it from several LiveData streams. The media header switches
 * between a collapsed size, fullscreen and a jump to the map screen through setMultimediaExpanded.
 * That method is driven by the media buttons, the mediaKind LiveData, the overlay and the back
 * key. A contact tap either sends the lead at once or first asks for an email in a dialog, and
 * both paths end in onEmailSubmitted.
 */
package com.elriren.realestate.listing.ui.detail

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.alerts.create.ContactFormViewModel
import app.alerts.create.DevelopmentViewModel
import app.alerts.create.ListingViewModel
import app.alerts.create.MediaKind
import app.analytics.ContactAction
import app.analytics.FirebaseEventTracker
import app.analytics.IntentionLeadEvent
import app.analytics.MediaItemType
import app.analytics.PostingGalleryEvent
import app.analytics.SiteSection
import app.analytics.TopBarClickEvent
import app.base.BaseFragment
import app.base.EventObserver
import app.common.FilterSelectionListener
import com.elriren.realestate.wimoveis.BuildConfig as AppContextHolder
import app.constants.AuthPreferences
import app.constants.BackPressHandler
import app.databinding.ListScreenBinding3
import app.listing.ui.ContactFormFragmentArgs
import app.posting.PostingDetailAdapter
import app.posting.PostingDetailFragmentArgs
import app.posting.PostingDetailObserver
import app.posting.btnSend
import app.posting.img
import app.posting.mediaContainer
import app.posting.overlayView
import app.posting.recyclerView
import app.posting.RecommendationsAdapter
import app.state.DetailFlags
import app.ui.clearImage
import app.ui.hasSession
import app.ui.send
import app.users.UsersViewersViewModel
import com.elriren.realestate.common.vo.LeadType
import com.elriren.realestate.common.vo.PostingLocation
import com.elriren.realestate.db.BSREPostingFromApi
import com.elriren.realestate.wimoveis.R
import app.dialogs.AskUserInfoDialog
import app.dialogs.AskUserInfoDialog3
import app.dialogs.EmailDialogFragment
import app.dialogs.FinishedPostingFragment
import javax.inject.Inject

/**
 * Serves as the listener for the adapter and for the email and call dialogs, so their callbacks
 * come back into onPostingChanged and onEmailSubmitted on this instance.
 */
class PostingDetailFragment :
    BaseFragment(), FilterSelectionListener, View.OnClickListener,
    BackPressHandler, AskUserInfoDialog.AskUserInfoCallback, PostingDetailAdapter.PostingActionListener,
    EmailDialogFragment.EmailSubmitListener, AskUserInfoDialog3.Listener {
    /**
     * Activity-scoped, so it is shared with other screens of the same activity. It is fetched in
     * onCreateView as well, so the media click can use it before onActivityCreated runs.
     */
    lateinit var viewModel: DevelopmentViewModel

    /**
     * Built in onActivityCreated. Each observer that feeds it one piece of data calls
     * buildItemTypes afterwards, so its rows are rebuilt from every piece it holds at that moment.
     */
    lateinit var adapter: PostingDetailAdapter

    @Inject
    lateinit var recommendationAdapter: RecommendationsAdapter

    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker

    @Inject
    lateinit var credentialsProvider: AuthPreferences

    /**
     * Set by the mediaKind observer only for a MAP pick made while the view is resumed.
     * setMultimediaExpanded(false) reads it and clears it again.
     */
    var isMapRequested = false

    var selectedTitle: String? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView. Every method that touches views assumes it is already set.
     */
    lateinit var binding: ListScreenBinding3

    // ViewModel para manejar el formulario de contacto
    lateinit var viewModelContact: ContactFormViewModel
    /**
     * Activity-scoped like viewModel. This fragment only hands it to the adapter.
     */
    private lateinit var viewModelListing: ListingViewModel

    // Campos usados para analytics
    var postingId: String = ""
    var sourceId: String? = null
    var contactUserId: String? = null
    private var publisherId: String? = null
    var sectionName: String? = null
    var operationType: String? = null
    var siteSection: String? = null
    /**
     * Replaced in onCreateView by the logged or not-logged email action type, depending on whether
     * a session exists.
     */
    var sendEmailType: String = ""
    var typeAd: String? = null
    var adSource: String? = null
    /**
     * Copied from the originListing argument.
     */
    var isCallEnabled: Boolean = false
    var isEditable: Boolean = false
    /**
     * Keeps "0" unless the postingLevel argument is non-null.
     */
    private var sendEmailTypeAlt = "0"

    /**
     * Fragment-scoped. Its fbAnalytics LiveData supplies the viewer count shown by the adapter.
     */
    lateinit var usersViewersViewModel: UsersViewersViewModel

    /** The "Source" preference, read when the posting's detail arrives. */
    var extraInfo: String? = null

    // Other screens and listeners read the navigation arguments under these names.
    val postingType get() = contactUserId
    val categoryListing get() = sectionName
    val postingLevel get() = sendEmailTypeAlt
    /**
     * Parses the arguments again on every read. An empty Bundle is used when arguments are null.
     */
    val postingPosition get() = PostingDetailFragmentArgs.fromBundle(arguments ?: Bundle()).postingPosition
    val originalPage get() = postingPosition
    val leadSource get() = sendEmailType

    /**
     * Busca en la jerarquía de ubicaciones el nombre del nivel indicado
     */
    fun getLocationName(location: PostingLocation, levelId: String): String {
        // Walks up from location.location through the parent links. It compares the part after the
        // first '-' of each id with levelId.
        var current = location.location
        // Every id visited must contain a '-', otherwise index 1 does not exist. Example: with
        // levelId "2" and ids "a-3" then its parent "b-2", the loop stops at the parent and
        // returns that node's name. If no node matches, or the chain is empty, it returns "".
        while (current != null && current.id.split("-")[1] != levelId) {
            current = current.parent
        }
        return current?.name ?: ""
    }

    /**
     * Muestra el diálogo de llamada telefónica al anunciante
     */
    fun showCallDialog(item: BSREPostingFromApi, typeCall: String) {
        // When contactNames is null nothing happens at all. When it is empty only the error toast
        // is shown.
        item.contactInfo?.contactNames?.let { phone ->
            if (phone.isNotEmpty()) {
                // The dialog gets the fragment's analytics fields plus the publisher name, the
                // first price operation type id, and the phone map list of the same contactInfo.
                AskUserInfoDialog3.Builder(
                    phone,
                    item.postingId.toString(),
                    contactUserId,
                    sectionName,
                    operationType,
                    siteSection,
                    typeCall,
                    typeAd,
                    adSource,
                    namePublisher = item.contactInfo?.contactName,
                    operationTypeId = item.priceOperationTypes?.firstOrNull()?.operationType?.id,
                    resultList = item.contactInfo!!.phoneMaps
                ).show2(parentFragmentManager, null)
            } else {
                Toast.makeText(context, R.string.call_error_message, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Determina si mostrar la multimedia en pantalla completa o no
     * @param collapse true para volver al tamaño normal, false para mostrar la multimedia en pantalla completa
     */

    @SuppressLint("ClickableViewAccessibility")
    fun setMultimediaExpanded(collapse: Boolean) {
        // The collapse path undoes fullscreen. It restores the fixed height, shows the subtitle
        // and the bottom bar again, makes the media clickable, scrolls to the top and removes the
        // touch listener that blocked scrolling.
        if (collapse) {
            // No Fullscreen
            binding.overlayFrame.layoutParams.run {
                height = resources.getDimension(R.dimen.posting_detail_multimedia_height).toInt()
                // Assigning layoutParams back to the view makes it lay out again with the new
                // height. Changing the height field alone would not.
                binding.overlayFrame.layoutParams = this
            }
            binding.subtitleText.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.VISIBLE
            binding.mediaContainer.isClickable = true
            binding.scrollContainer.apply {
                smoothScrollTo(0, 0)
            }
            binding.scrollContainer.setOnTouchListener(null)
        } else if (isMapRequested) {
            // Abre la pantalla del mapa en lugar de la pantalla completa
            isMapRequested = false
            viewModel.bsrePosting?.value?.value?.location?.postingGeolocation?.geolocation?.let { geolocation ->
                val latitude = geolocation.latitude
                val longitude = geolocation.longitude
                if (longitude != null && latitude != null) {
                    viewModel.bsrePosting?.value?.value?.title?.let {
                        val bundle = Bundle()
                        bundle.putString("title", it)
                        bundle.putString("latitude", latitude.toString())
                        bundle.putString("longitude", longitude.toString())
                        Navigation.findNavController(requireView()).navigate(
                            R.id.actionPostingDetailFragmentToMapScreenFragment,
                            bundle
                        )
                    }
                }
            }
        } else {
            // Fullscreen
            binding.mediaContainer.isClickable = false
            binding.bottomLayout.visibility = View.GONE
            binding.overlayFrame.setBackgroundColor(
                requireContext().getColor(
                    android.R.color.black
                )
            )
            binding.subtitleText.visibility = View.GONE
            binding.scrollContainer.apply {
                smoothScrollTo(0, 0)
            }
            binding.appBar.setExpanded(true)
            // A touch listener that returns true consumes every touch, so the scroll container
            // cannot move while fullscreen.
            binding.scrollContainer.setOnTouchListener { _, _ -> true }

        }

        // The overlay is changed only when showOverlay is true. In fullscreen it becomes visible,
        // and tapping it collapses the media again.
        if (showOverlay) {
            // Show or hide overlay
            if (collapse) {
                binding.overlayView.visibility = View.GONE
            } else {
                binding.overlayView.visibility = View.VISIBLE
                binding.overlayView.setOnClickListener {
                    setMultimediaExpanded(true)
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Starts as false and is not set anywhere in this file.
     */
    var showOverlay = false

    override fun onClick(view: View?) {
        // Maps a media button id to a media kind and an analytics type. Any other id leaves both
        // null, so nothing is tracked or changed.
        var mediaKind: MediaKind? = null
        var eventType: MediaItemType? = null

        when (view?.id) {
            R.id.btn_camera -> {
                mediaKind = MediaKind.PHOTOS
                eventType = MediaItemType.FOTO
            }

            R.id.btn_video -> {
                mediaKind = MediaKind.VIDEOS
                eventType = MediaItemType.VIDEO
            }

            R.id.btn_plain -> {
                mediaKind = MediaKind.FLOOR_PLAN
                eventType = MediaItemType.PLANO
            }

            R.id.btn_pin -> {
                mediaKind = MediaKind.MAP
                eventType = MediaItemType.UBICACION
            }

            R.id.btn_street_view -> {
                mediaKind = MediaKind.STREET_VIEW
                eventType = MediaItemType.STREETVIEW
            }

            R.id.btn_360 -> {
                mediaKind = MediaKind.SPHERE_PHOTO
                eventType = MediaItemType.VIEW360
            }
        }

        if (mediaKind != null && eventType != null) {
            fbAnalytics.track(TopBarClickEvent(eventType))
            // Setting this value triggers the mediaKind observers set up in onActivityCreated.
            // While the view is resumed, they expand the media or open the map.
            viewModel.mediaKind.value = mediaKind
        }
    }

    override fun onContactClick() {
        // Counts as having a value only when getLocale returns a non-empty string; null or empty
        // gives false. When the build flag asks for an email and there is no value, the dialog
        // path is taken. Otherwise that value, possibly null, is sent as the email.
        val user = viewModelContact.getLocale()?.isNotEmpty() ?: false
        if (AppContextHolder.ASK_EMAIL_ON_LEAD && !user) {
            showStatusDialog()
        } else {
            onEmailSubmitted(viewModelContact.getLocale())
        }
    }

    private fun showStatusDialog() {
        // With a session, the current user's email is sent directly. This needs currentUser to be
        // non-null.
        if (hasSession()) {
            onEmailSubmitted(viewModelContact.currentUser!!.value?.value?.email)
        } else {
            Log.d(
                "PostingDetailFragment",
                "ContactForm: $postingId ${ContactAction.INFO_NOT_LOGGED}"
            )
            // Without a session, an intention event with an empty contactUserId is tracked before
            // the email dialog opens.
            send(
                IntentionLeadEvent::class.java,
                fbAnalytics = fbAnalytics,
                postingId = postingId.orEmpty(),
                sourceId = sourceId.orEmpty(),
                contactUserId = "",
                origin = "App",
                sectionName = sectionName.orEmpty(),
                operationType = operationType.orEmpty(),
                siteSection = siteSection.orEmpty(),
                sendEmailType = sendEmailType.orEmpty(),
                typeAd = typeAd.orEmpty(),
                adSource = adSource.orEmpty()
            )
            val eventName = getString(R.string.contact_view_data)
            val bundle = Bundle()
            bundle.putString("posting_id", postingId)
            bundle.putString("title", eventName)
            bundle.putString("screen_name", "Aviso")
            bundle.putString("type_ad", typeAd)
            val dialog = EmailDialogFragment()
            dialog.arguments = bundle
            dialog.show(parentFragmentManager, "dialog")
            // show() only commits a fragment transaction, so this listener is in place before the
            // dialog can submit. It points back to this fragment, so a submitted email reaches
            // onEmailSubmitted.
            dialog.emailSubmitListener = viewDataDialogBridge
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DetailFlags.flag = false
        // The development and listing view models are activity-scoped and shared. The contact and
        // viewer view models below are scoped to this fragment.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DevelopmentViewModel::class.java)
        viewModelListing = ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java)
        viewModelContact = ViewModelProvider(this, viewModelFactory).get(ContactFormViewModel::class.java)
        usersViewersViewModel = ViewModelProvider(this, viewModelFactory).get(UsersViewersViewModel::class.java)
        // operationType, typeAd and adSource were already filled in onCreateView, which runs
        // earlier. Null fields are passed to the adapter as empty strings.
        val args = PostingDetailFragmentArgs.fromBundle(arguments ?: Bundle())
        postingId = args.postingId
        contactUserId = args.postingType
        sectionName = args.categoryListing
        sendEmailType = sendEmailType
        siteSection = siteSection
        val location = viewModel.listingLocation
        val idDeviceUuid = viewModel.getAppUuid()
        // Passing this as the action listener routes the adapter's call action to
        // onPostingChanged.
        adapter = PostingDetailAdapter(
            location,
            idDeviceUuid,
            this,
            fbAnalytics,
            parentFragmentManager,
            sharedPreferences,
            this.requireContext(),
            viewModelContact,
            viewModelListing,
            postingId,
            sourceId ?: "",
            typeAd ?: "",
            siteSection ?: "",
            sendEmailType,
            contactUserId ?: "",
            "App",
            sectionName ?: "",
            adSource ?: "",
            operationType ?: "",
            viewLifecycleOwner, false, null, viewModel
        )
        postingId = PostingDetailFragmentArgs.fromBundle(arguments ?: Bundle()).postingId
        // Loading starts before the observers below are attached. LiveData delivers its latest
        // value to an observer when it is added, so the result is not lost.
        viewModel.loadPosting(postingId)

        // A mediaKind picked on the shown detail leads to the expanded path. When the value is
        // MAP, the isMapRequested flag makes setMultimediaExpanded navigate to the map screen
        // instead of going fullscreen. The value held when the view is built (PHOTOS from the
        // view model, or the MAP picked before the map screen) comes before the view resumes:
        // it only shows its tab, and the detail opens collapsed.
        viewModel.mediaKind.observe(viewLifecycleOwner, PostingDetailObserver(this, 0))
        viewModel.mediaKind.observe(viewLifecycleOwner) { mediaKind ->
            val picked = viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED
            // Example: if MAP is picked while resumed, the flag becomes true and
            // setMultimediaExpanded(false) navigates to the map. If PHOTOS is picked while
            // resumed, the flag becomes false and the media goes fullscreen.
            isMapRequested = mediaKind == MediaKind.MAP && picked
            if (picked) setMultimediaExpanded(false)
        }
        DetailFlags.flag = false
        fbAnalytics.track(PostingGalleryEvent(2))

        binding.recyclerView.adapter = adapter
        // With nested scrolling off, the list moves together with the outer scroll container
        // instead of scrolling on its own.
        binding.recyclerView.isNestedScrollingEnabled = false
        viewModel.groupedFeatures.observe(viewLifecycleOwner) { listingResource ->
            adapter.features = listingResource; adapter.buildItemTypes()
        }

        viewModel.developmentData.observe(viewLifecycleOwner) { listingResource ->
            adapter.units = listingResource; adapter.buildItemTypes()
        }

        viewModel.bsrePosting.observe(viewLifecycleOwner) { status ->
            PostingDetailObserver(this, 1).onChanged(status)
        }

        viewModel.getPostingDetail(postingId).observe(viewLifecycleOwner) { resource ->
            PostingDetailObserver(this, 2).onChanged(resource)
        }

        // The count stays null when the response has no data, and the adapter is rebuilt either
        // way.
        usersViewersViewModel.fbAnalytics.observe(viewLifecycleOwner) { viewers ->
            adapter.viewersCount = viewers.data?.count; adapter.buildItemTypes()
        }

        // The finished-posting dialog appears only when the value is true.
        viewModel.loadingState.observe(viewLifecycleOwner, EventObserver { data: Boolean ->
            if (data) {
                FinishedPostingFragment().show(parentFragmentManager, "REFinishedPostingDialogFragment")
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_posting_detail, container, false
        )
        // Using the posting id as the transition name gives this image a name unique to the
        // posting for the shared-element transition.
        ViewCompat.setTransitionName(
            binding.img,
            PostingDetailFragmentArgs.fromBundle(arguments ?: Bundle()).postingId
        )
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DevelopmentViewModel::class.java)
        // A 120 ms move transition serves as the exit transition. When it ends, the shared image
        // is replaced with a transparent drawable.
        val animation = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move).apply {
                duration = 120
                addListener(object : Transition.TransitionListener {
                    override fun onTransitionPause(transition: Transition) {/* No op */
                    }

                    override fun onTransitionResume(transition: Transition) {/* No op */
                    }

                    override fun onTransitionCancel(transition: Transition) {/* No op */
                    }

                    override fun onTransitionStart(transition: Transition) {/* No op */
                    }

                    override fun onTransitionEnd(transition: Transition) {
                        binding.img.setImageDrawable(context?.let {
                            ContextCompat.getDrawable(it, R.drawable.bkg_transparent)
                        })
                    }
                })
            }
        exitTransition = animation

        ContactFormFragmentArgs.fromBundle(arguments ?: Bundle())

        binding.btnSend.setOnClickListener { onContactClick() }
        // These fields must be filled here, because onActivityCreated uses them right away to
        // build the adapter.
        postingId = PostingDetailFragmentArgs.fromBundle(arguments ?: Bundle()).postingId
        contactUserId = PostingDetailFragmentArgs.fromBundle(arguments ?: Bundle()).postingType
        sectionName = PostingDetailFragmentArgs.fromBundle(arguments ?: Bundle()).categoryListing
        operationType = PostingDetailFragmentArgs.fromBundle(arguments ?: Bundle()).operationType
        // typeAd is the originRecommendation argument as a string, and adSource is the
        // recommendationPosition argument.
        typeAd =
            PostingDetailFragmentArgs.fromBundle(arguments ?: Bundle()).originRecommendation.toString()
        adSource = PostingDetailFragmentArgs.fromBundle(arguments ?: Bundle()).recommendationPosition
        isCallEnabled =
            PostingDetailFragmentArgs.fromBundle(arguments ?: Bundle()).originListing
        isEditable = PostingDetailFragmentArgs.fromBundle(arguments ?: Bundle()).editable
        sendEmailTypeAlt =
            PostingDetailFragmentArgs.fromBundle(arguments ?: Bundle()).postingLevel ?: sendEmailTypeAlt
        sendEmailType = if (hasSession()) {
            ContactAction.SEND_EMAIL_LOGGED.type
        } else {
            ContactAction.SEND_EMAIL_NOT_LOGGED.type
        }
        siteSection = SiteSection.CONTACT.siteSection
        // A tap on the media goes fullscreen. The fullscreen path makes the container
        // non-clickable, and collapsing makes it clickable again.
        binding.mediaContainer.setOnClickListener { setMultimediaExpanded(false) }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The image is cleared only while the activity is not already destroyed.
        if (!activity?.isDestroyed!!) {
            binding.img.clearImage()
        }
    }

    override fun onPostingChanged(item: BSREPostingFromApi) {
        // The contact type for the call depends on whether a session exists.
        showCallDialog(
            item,
            if (hasSession()) ContactAction.CALL_LOGGED.type else ContactAction.CALL_NOT_LOGGED.type
        )
    }

    override fun hasFilters(): Boolean {
        // This screen offers no filters.
        return false
    }

    override fun handleBack(): Boolean {
        // When the bottom bar is visible (collapsed state) it returns true and changes nothing.
        // When the bar is hidden (fullscreen) it first collapses the media and then returns false.
        return (binding.bottomLayout.visibility == View.VISIBLE) || run {
            setMultimediaExpanded(true)
            return@run false
        }
    }

    override fun onEmailSubmitted(email: String?) {
        // Each path that sends a lead, whether direct, logged-in or from the dialog, tracks this
        // intention event first.
        send(
            IntentionLeadEvent::class.java,
            fbAnalytics = fbAnalytics,
            postingId = postingId.orEmpty(),
            sourceId = sourceId.orEmpty(),
            contactUserId = "",
            origin = "App",
            sectionName = sectionName.orEmpty(),
            operationType = operationType.orEmpty(),
            siteSection = siteSection.orEmpty(),
            sendEmailType = sendEmailType.orEmpty(),
            typeAd = typeAd.orEmpty(),
            adSource = adSource.orEmpty()
        )

        // The lead is sent as LeadType.FOR_CALL. Each call observes a new LiveData, and its result
        // is handed to PostingDetailObserver.
        viewModelContact.sendEmailLead(postingId, LeadType.FOR_CALL, email).observe(
            viewLifecycleOwner
        ) { resource ->
            PostingDetailObserver(this, 6).onChanged(resource)
        }
    }

    /**
     * Points at this fragment itself, so the email dialog reports back through onEmailSubmitted.
     */
    private var viewDataDialogBridge: EmailDialogFragment.EmailSubmitListener = this
}
