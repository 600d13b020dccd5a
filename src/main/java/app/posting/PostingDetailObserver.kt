/*
 * Turns LiveData updates from the posting detail screen into changes on a PostingDetailFragment,
 * with the constructor's kind choosing the handler: tab selection, posting detail, visit load
 * state, saved posting, recommendations, a plain status log, and, for any other kind, the contact
 * result. The detail handler (kind 2) does most of the work. It fills fragment fields such as
 * typeAd, adSource, sourceId and contactUserId, which the analytics calls and the contact-result
 * handler read later. It also wires the tab and toolbar listeners and registers the kind 4 and
 * kind 5 observers. Kind 5 depends on the recommendationAdapter that kind 2 assigns before
 * registering it.
 */
package app.posting

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.alerts.create.PostingTab
import app.analytics.AdvertiserType
import app.analytics.GenerateLeadEvent
import app.analytics.ListingOperationType
import app.analytics.NotificationSource
import app.analytics.PostingDetailViewEvent
import app.analytics.PostingSelectedEvent
import app.analytics.PostingTapEvent
import app.analytics.PostingTier
import app.analytics.RecommendedAdEvent
import app.analytics.SiteSection
import app.auth2.LoadState
import app.auth2.Resource
import app.base.BaseFragment
import app.listing.ui.PostingClickListener as PostingClickListener2
import app.strings.ButtonLabels
import app.ui.getPostingLevel2
import app.ui.hasSession
import app.ui.loadLogo
import app.ui.logLeadEvent
import app.ui.setLoadingFromResource
import com.elriren.realestate.common.vo.PostingDetailFromApi
import com.elriren.realestate.common.vo.PublicationAreaType as PublicationType
import com.elriren.realestate.common.vo.Recommendations
import com.elriren.realestate.db.BSREPosting
import com.elriren.realestate.db.BSREPostingFromApi
import com.elriren.realestate.listing.ui.detail.PostingDetailFragment
import com.elriren.realestate.wimoveis.R
import ui.options.SpacingDecoration

// Observers of PostingDetailFragment, the handled LiveData is selected by kind
class PostingDetailObserver(
    val fragment: PostingDetailFragment,
    val kind: Int
) : Observer<Any?> {
    /**
     * Casts the untyped value to whatever the chosen kind expects, so an observer must only be
     * attached to LiveData of the matching type, or the cast fails at runtime.
     */
    override fun onChanged(`object`: Any?) {
        // Kinds 0 to 5 have their own branches; every other value falls into the contact-result
        // branch at the end.
        when (kind) {
            0 -> {
                // A null or unlisted tab is allowed here: it falls through to the final else and
                // no child fragment is swapped in.
                val options: PostingTab? = `object` as PostingTab?
                fragment.setMultimediaExpanded(true)
                fragment.binding.emptyState.videosTab.setActivated(false)
                fragment.binding.emptyState.mapTab.setActivated(false)
                fragment.binding.emptyState.floorPlanTab.setActivated(false)
                fragment.binding.emptyState.galleryTab.setActivated(false)
                fragment.binding.emptyState.videoTourTab.setActivated(false)
                fragment.binding.emptyState.streetViewTab.setActivated(false)
                // Stays null unless one of the known tabs matches; the transaction below is
                // guarded on it.
                val tabFragment: BaseFragment?
                if (options == PostingTab.GALLERY) {
                    fragment.showOverlay = false
                    fragment.binding.emptyState.galleryTab.setActivated(true)
                    fragment.binding.divider.setClickable(false)
                    // Only the gallery child gets constructor arguments; typeAd and adSource
                    // become empty strings if the detail branch has not set them yet.
                    tabFragment = PostingGalleryFragment(fragment.postingId, fragment.typeAd.orEmpty(), fragment.adSource.orEmpty())
                } else if (options == PostingTab.FLOOR_PLAN) {
                    fragment.showOverlay = false
                    fragment.binding.emptyState.floorPlanTab.setActivated(true)
                    fragment.binding.divider.setClickable(true)
                    fragment.mapRequested = false
                    tabFragment = PostingFloorPlanFragment()
                } else if (options == PostingTab.MAP) {
                    fragment.showOverlay = false
                    fragment.binding.emptyState.mapTab.setActivated(true)
                    fragment.binding.divider.setClickable(true)
                    fragment.mapRequested = true
                    tabFragment = PostingMapFragment()
                } else if (options == PostingTab.VIDEOS) {
                    fragment.showOverlay = false
                    fragment.binding.emptyState.videosTab.setActivated(true)
                    fragment.binding.divider.setClickable(false)
                    tabFragment = PostingVideosFragment()
                } else if (options == PostingTab.STREET_VIEW) {
                    fragment.showOverlay = false
                    fragment.binding.emptyState.streetViewTab.setActivated(true)
                    fragment.binding.divider.setClickable(true)
                    fragment.mapRequested = false
                    tabFragment = PostingStreetViewFragment()
                } else if (options == PostingTab.VIDEO_TOUR) {
                    // This is the only tab that turns the overlay on.
                    fragment.showOverlay = true
                    fragment.binding.emptyState.videoTourTab.setActivated(true)
                    fragment.binding.divider.setClickable(true)
                    fragment.mapRequested = false
                    tabFragment = PostingVideoTourFragment()
                } else {
                    tabFragment = null
                }
                // Replaces, rather than adds, the child in R.id.container, so switching tabs
                // leaves one tab fragment in place.
                if (tabFragment != null) {
                    val fragmentTransaction = fragment.childFragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.container, tabFragment)
                    fragmentTransaction.commit()
                }
            }
            // Only logs the status; the data read on the next line is not used.
            1 -> {
                val status: Resource<out Any?> = `object` as Resource<out Any?>
                Log.d(fragment.javaClass.simpleName, "Status: $status")
                status.data
            }
            2 -> {
                val status2: Resource<out Any?> = `object` as Resource<out Any?>
                // The loading indicator follows the resource before the data is checked, so it
                // also updates for states that carry no detail.
                fragment.setLoadingFromResource(status2)
                val detail: PostingDetailFromApi? = status2.data as PostingDetailFromApi?
                if (detail != null) {
                    // When there is a session, sourceId holds the user id token; otherwise it is
                    // an empty string. The contact-result branch later passes it to the lead
                    // event.
                    fragment.sourceId = if (fragment.hasSession()) fragment.credentialsProvider.getUserIdToken() else ""
                    val posting: BSREPostingFromApi? = detail.posting
                    // Picks the tier string. A posting whose type is "DEVELOPMENT" is
                    // EXCLUSIVE_DEVELOPMENT if any publication area is EXCLUSIVE, and
                    // SUPERHIGHLIGHTED_DEVELOPMENT otherwise, even with no highlighted area. Any
                    // other posting checks SUPERHIGHLIGHTED before HIGHLIGHTED. So a classified
                    // with both areas becomes SUPERHIGHLIGHTED_CLASSIFIED, and one with neither
                    // becomes CLASSIFIED.
                    val postingType2: String? = if (posting?.postingType?.postingType == "DEVELOPMENT") {
                        if (posting?.publication?.publicationPlan
                                ?.publicationAreas
                                ?.firstOrNull { it.publicationType == PublicationType.EXCLUSIVE.name } != null
                        ) {
                            PostingTier.EXCLUSIVE_DEVELOPMENT.postingType
                        } else {
                            PostingTier.SUPERHIGHLIGHTED_DEVELOPMENT.postingType
                        }
                    } else if (posting?.publication?.publicationPlan
                            ?.publicationAreas
                            ?.firstOrNull { it.publicationType == PublicationType.SUPERHIGHLIGHTED.name } != null
                    ) {
                        PostingTier.SUPERHIGHLIGHTED_CLASSIFIED.postingType
                    } else if (posting?.publication?.publicationPlan
                            ?.publicationAreas
                            ?.firstOrNull { it.publicationType == PublicationType.HIGHLIGHTED.name } != null
                    ) {
                        PostingTier.HIGHLIGHTED_CLASSIFIED.postingType
                    } else {
                        PostingTier.CLASSIFIED.postingType
                    }
                    // The tier string is kept in contactUserId and sent as that field of
                    // PostingTapEvent below.
                    fragment.contactUserId = postingType2
                    // Falls back to the APP notification source type when no "Source" preference
                    // is stored.
                    fragment.extraInfo = fragment.getSharedPreferences()
                        .getString("Source", NotificationSource.APP.sourceType)
                    fragment.operationType = posting?.publisher?.isPremier.getPostingLevel2()
                    fragment.siteSection = SiteSection.CONTACT.siteSection
                    // A development posting gets the DEVELOPMENT advertiser type. Otherwise a
                    // publisher type id of "1" gives OWNER, any other id gives CLASSIFIED, and a
                    // missing publisher type gives an empty string.
                    fragment.typeAd =
                        if (posting?.postingType?.postingType == "DEVELOPMENT") AdvertiserType.DEVELOPMENT.type else posting?.publisher?.publisherType?.let { (if (it.id == "1") AdvertiserType.OWNER else AdvertiserType.CLASSIFIED).type ?: "" } ?: ""
                    // Only the first price operation type counts. For example, id "2" yields the
                    // RENT type, while a missing list, a missing id or an id outside "1" to "6"
                    // falls back to SALE.
                    fragment.adSource = when (posting?.priceOperationTypes?.getOrNull(0)?.operationType?.id) {
                        "1" -> ListingOperationType.SALE
                        "2" -> ListingOperationType.RENT
                        "3" -> ListingOperationType.DEVELOPMENT
                        "4" -> ListingOperationType.TEMPORAL
                        "5" -> ListingOperationType.TRASPASO
                        "6" -> ListingOperationType.AUCTION
                        else -> ListingOperationType.SALE
                    }.type
                    // Uses the first picture's thumbnail; a posting with no pictures passes null
                    // to loadLogo.
                    fragment.binding.img.loadLogo(posting?.pictures?.getOrNull(0)?.thumbnailUrl)
                    fragment.binding.titleText.setText(posting?.title)
                    // Each tab is enabled only when its content exists. Videos needs a video with
                    // multimedia type id "1", floor plan a picture with id "10", and video tour a
                    // video with id "4". Map and street view both need a geolocation.
                    fragment.binding.emptyState.videosTab.setEnabled(posting?.videos
                        ?.firstOrNull { it.multimediaType?.id == "1" } != null)
                    fragment.binding.emptyState.floorPlanTab.setEnabled(posting?.pictures
                        ?.firstOrNull { it.multimediaType?.id == "10" } != null)
                    fragment.binding.emptyState.mapTab.setEnabled(posting?.location?.postingGeolocation?.geolocation != null)
                    fragment.binding.emptyState.streetViewTab.setEnabled(posting?.location?.postingGeolocation?.geolocation != null)
                    fragment.binding.emptyState.videoTourTab.setEnabled(posting?.videos
                        ?.firstOrNull { it.multimediaType?.id == "4" } != null)
                    fragment.binding.emptyState.galleryTab.setOnClickListener(fragment)
                    fragment.binding.emptyState.videosTab.setOnClickListener(fragment)
                    fragment.binding.emptyState.floorPlanTab.setOnClickListener(fragment)
                    fragment.binding.emptyState.mapTab.setOnClickListener(fragment)
                    fragment.binding.emptyState.streetViewTab.setOnClickListener(fragment)
                    fragment.binding.emptyState.videoTourTab.setOnClickListener(fragment)
                    // The close button gets a PostingDetailClickListener with action 3, while the
                    // six tab buttons send their clicks to the fragment itself.
                    fragment.binding.closeButton
                        .setOnClickListener(PostingDetailClickListener(fragment, 3))
                    // The detail adapter only gets the posting and rebuilds its item types when a
                    // posting is present; a detail without one leaves the adapter unchanged.
                    if (posting != null) {
                        val adapter: PostingDetailAdapter = fragment.adapter
                        adapter.posting = posting
                        adapter.buildItemTypes()
                    }
                    // Kind 3 later reads visit counts from this view model's postingVisits and
                    // copies them into the adapter.
                    fragment.usersViewersViewModel.fetchPostingVisits(fragment.postingId)
                    // Starts as the normal recommendations list; the offline branch below swaps in
                    // the top list, and that list then gets the snap helper, decoration and
                    // adapter.
                    var list: RecyclerView = fragment.binding.recyclerPostingRecommended
                    // The kind 4 observer sets selectedTitle. If savedPosting already holds a
                    // value and the owner is started, LiveData can deliver it during this call,
                    // before the check on the next lines.
                    fragment.viewModel.savedPosting?.observe(
                        fragment.viewLifecycleOwner,
                        PostingDetailObserver(fragment, 4)
                    )
                    // Contact buttons are only configured here while no selectedTitle is set; kind
                    // 4 takes over the toolbar once it is.
                    if (fragment.selectedTitle == null) {
                        // A posting whose statuses include "OFFLINE" stores true under
                        // "FLATCONTACT" and moves the recommendations to the top list with
                        // padding. It shows the counter, search bar and bottom layout, and sets
                        // the subtitle, top layout and all three contact buttons to 8.
                        if (posting?.statuses?.firstOrNull { it == "OFFLINE" } != null) {
                            fragment.getSharedPreferences()
                                .edit().putBoolean("FLATCONTACT", true).apply()
                            list = fragment.binding.recyclerPostingRecommendedTop
                            fragment.binding.recyclerPostingRecommendedTop.setPadding(20, 50, 30, 20)
                            fragment.binding.counterText.setVisibility(View.VISIBLE)
                            fragment.binding.subtitleText.setVisibility(8)
                            fragment.binding.topLayout.setVisibility(8)
                            fragment.binding.searchBar.root.setVisibility(View.VISIBLE)
                            fragment.binding.toolbar.whatsappButton.setVisibility(8)
                            fragment.binding.toolbar.callButton.setVisibility(8)
                            fragment.binding.toolbar.emailButton.setVisibility(8)
                            fragment.binding.bottomLayout.setVisibility(View.VISIBLE)
                        } else {
                            fragment.binding.subtitleText.setVisibility(View.VISIBLE)
                            fragment.binding.counterText.setVisibility(8)
                            // The WhatsApp button is shown and wired only when the contact info
                            // has a "WHATSAPP" number; if the lookup returns null, its visibility
                            // is set to 8 and no listener is attached.
                            val phoneNumber: String? =
                                posting?.contactInfo?.getNumberByType("WHATSAPP")
                            if (phoneNumber == null) {
                                fragment.binding.toolbar
                                    .whatsappButton
                                    .setVisibility(8)
                            } else {
                                fragment.binding.toolbar
                                    .whatsappButton
                                    .setVisibility(View.VISIBLE)
                                fragment.binding.toolbar
                                    .whatsappButton
                                    .setOnClickListener(
                                        PostingClickListener2(
                                            phoneNumber,
                                            fragment,
                                            detail
                                        )
                                    )
                            }
                            // This listener uses action 0; the call button is given a new listener
                            // with action 1 further down on every detail update.
                            fragment.binding.toolbar.callButton
                                .setOnClickListener(PostingDetailActionListener(fragment, detail, 0))
                        }
                    }
                    // attachToRecyclerView throws if the RecyclerView already has an
                    // OnFlingListener, so the listener is cleared first. This lets repeated detail
                    // updates attach a fresh helper.
                    val helper: PagerSnapHelper = PagerSnapHelper()
                    list.onFlingListener = null
                    helper.attachToRecyclerView(list)
                    // Any earlier spacing decoration is removed before a new one is added, so
                    // repeated updates keep the same spacing.
                    for (i in list.itemDecorationCount - 1 downTo 0) {
                        if (list.getItemDecorationAt(i) is SpacingDecoration) list.removeItemDecorationAt(i)
                    }
                    // Exactly one SpacingDecoration of 15 is left after the removal loop above.
                    list.addItemDecoration(
                        SpacingDecoration(
                            15
                        )
                    )
                    val parentFragmentManager = fragment.parentFragmentManager
                    // A new RecommendationsAdapter is built on every detail update and also stored
                    // in fragment.recommendationAdapter. Kind 5 reads it from there, so it must be
                    // assigned before the recommendations observer is registered.
                    list.setAdapter(
                        RecommendationsAdapter(
                            parentFragmentManager,
                            fragment.getSharedPreferences(),
                            fragment.fbAnalytics,
                            RecommendedAdEvent("Aviso"),
                            fragment.viewModel.catalog,
                            fragment.viewModel,
                            fragment.viewLifecycleOwner,
                            fragment.hasSession(),
                            fragment
                        ).also { fragment.recommendationAdapter = it }
                    )
                    // Registered only after recommendationAdapter is set, so the kind 5 branch
                    // always has an adapter to submit into.
                    fragment.viewModel.recommendations.observe(
                        fragment.viewLifecycleOwner,
                        PostingDetailObserver(fragment, 5)
                    )
                    // The toolbar buttons map to PostingDetailActionListener actions: call 1,
                    // email 2, request 3. This replaces the call listener set earlier in the
                    // non-offline path.
                    fragment.binding.toolbar.callButton
                        .setOnClickListener(PostingDetailActionListener(fragment, detail, 1))
                    fragment.binding.toolbar.emailButton
                        .setOnClickListener(PostingDetailActionListener(fragment, detail, 2))
                    fragment.binding.toolbar.requestButton
                        .setOnClickListener(PostingDetailActionListener(fragment, detail, 3))
                    // With calls enabled, the view is tracked as PostingSelectedEvent, which also
                    // carries originalPage. Otherwise it is tracked as PostingDetailViewEvent
                    // without it. Both send the session flag as "Si" or "No".
                    if (fragment.isCallEnabled) {
                        val fbAnalytics = fragment.fbAnalytics
                        val postingId: String = posting?.postingId.toString()
                        val typeAd: String = fragment.typeAd ?: ""
                        val adSource: String = fragment.adSource ?: ""
                        val realEstateType: String = posting?.realEstateType?.name ?: ""
                        // Location names are taken at levels "B" and "C"; a posting without a
                        // location sends empty strings for both.
                        val locationNamesString: String? =
                            if (posting?.location != null) fragment.getLocationName(
                                posting.location,
                                "B"
                            ) else ""
                        val locationNamesString1: String? =
                            if (posting?.location != null) fragment.getLocationName(
                                posting.location,
                                "C"
                            ) else ""
                        val originalPage: String? = fragment.originalPage
                        // Session state goes into analytics as the literal strings "Si" or "No",
                        // not as a boolean.
                        val session2: String =
                            if (fragment.hasSession()) "Si" else "No"
                        fbAnalytics.track(
                            PostingSelectedEvent(
                                postingId,
                                typeAd,
                                adSource,
                                realEstateType,
                                locationNamesString.orEmpty(),
                                locationNamesString1.orEmpty(),
                                originalPage.orEmpty(),
                                session2
                            )
                        )
                    } else {
                        // Same fields as the branch above except originalPage; the nullable
                        // location strings are passed through without orEmpty.
                        val fbAnalytics2 = fragment.fbAnalytics
                        val postingId2: String = posting?.postingId.toString()
                        val typeAd2: String = fragment.typeAd ?: ""
                        val adSource2: String = fragment.adSource ?: ""
                        val realEstateType2: String = posting?.realEstateType?.name ?: ""
                        val locationNamesString2: String? =
                            if (posting?.location != null) fragment.getLocationName(
                                posting.location,
                                "B"
                            ) else ""
                        val locationNamesString3: String? =
                            if (posting?.location != null) fragment.getLocationName(
                                posting.location,
                                "C"
                            ) else ""
                        val session3: String =
                            if (fragment.hasSession()) "Si" else "No"
                        fbAnalytics2.track(
                            PostingDetailViewEvent(
                                postingId2,
                                typeAd2,
                                adSource2,
                                realEstateType2,
                                locationNamesString2,
                                locationNamesString3,
                                session3
                            )
                        )
                    }
                    // Editable postings also send a PostingTapEvent with "App" as the origin. Its
                    // isPremier is false when the publisher or its flag is missing.
                    if (fragment.isEditable) {
                        val fbAnalytics4 = fragment.fbAnalytics
                        val postingId3: String = fragment.postingId
                        val typeAd3: String = fragment.typeAd ?: ""
                        val contactUserId: String = fragment.contactUserId ?: ""
                        val sectionName: String = fragment.sectionName ?: ""
                        val adSource3: String = fragment.adSource ?: ""
                        val isPremier: Boolean =
                            posting?.publisher?.isPremier ?: false
                        val session4: String =
                            if (fragment.hasSession()) "Si" else "No"
                        fbAnalytics4.track(
                            PostingTapEvent(
                                postingId3,
                                typeAd3,
                                contactUserId,
                                "App",
                                sectionName,
                                adSource3,
                                isPremier,
                                session4
                            )
                        )
                    }
                    // The adapter is fully refreshed only when the publisher has feedback
                    // statistics.
                    if (posting?.publisher?.publisherFeedbackStatistics != null) {
                        fragment.adapter.notifyDataSetChanged()
                    }
                }
            }
            // Only SUCCESS acts; other load states leave the adapter untouched.
            3 -> {
                val status3: LoadState = `object` as LoadState
                if (status3 == LoadState.SUCCESS) {
                    val adapter2: PostingDetailAdapter = fragment.adapter
                    // visitCount becomes null when postingVisits holds no value yet;
                    // buildItemTypes then rebuilds the list with it.
                    adapter2.visitCount = fragment.usersViewersViewModel.postingVisits.value?.visits
                    adapter2.buildItemTypes()
                }
            }
            // Ignores resources whose data is null, so the toolbar keeps its previous state until
            // a saved posting arrives.
            4 -> {
                val status5: Resource<out Any?> = `object` as Resource<out Any?>
                val posting2: BSREPosting? =
                    status5.data as BSREPosting?
                if (posting2 != null) {
                    // A non-null cronutUrl sets selectedTitle. That hides call, email and WhatsApp
                    // and shows the request button with the REQUEST label. A null value shows the
                    // three contact buttons and hides the request button.
                    fragment.selectedTitle = posting2.cronutUrl
                    if (fragment.selectedTitle != null) {
                        fragment.binding.toolbar.callButton.setVisibility(8)
                        fragment.binding.toolbar.emailButton.setVisibility(8)
                        fragment.binding.toolbar.whatsappButton.setVisibility(8)
                        fragment.binding.toolbar.requestButton
                            ?.setVisibility(View.VISIBLE)
                        fragment.binding.toolbar.requestButton
                            ?.setText(ButtonLabels.REQUEST)
                    } else {
                        fragment.binding.toolbar.callButton
                            .setVisibility(View.VISIBLE)
                        fragment.binding.toolbar.emailButton
                            .setVisibility(View.VISIBLE)
                        fragment.binding.toolbar.whatsappButton
                            .setVisibility(View.VISIBLE)
                        fragment.binding.toolbar.requestButton?.setVisibility(8)
                    }
                }
            }
            // The progress bar is VISIBLE only while the resource is Loading; every other state
            // sets it to 8.
            5 -> {
                val status4: Resource<out Any?> = `object` as Resource<out Any?>
                fragment.binding.progressBarMoreProperties
                    .setVisibility(if (status4 is Resource.Loading) View.VISIBLE else 8)
                // Only Success updates the list; if its data is null, submitList receives null.
                if (status4 is Resource.Success) {
                    val recommendationsAdapter: RecommendationsAdapter =
                        fragment.recommendationAdapter
                    recommendationsAdapter.submitList(
                        (status4.data as Recommendations?)?.recommendations
                    )
                }
            }
            else -> {
                // Handles the contact request result. The loading state follows every status, but
                // only Success and the three failure types go further.
                val status6: Resource<out Any?> = `object` as Resource<out Any?>
                Log.d(fragment.javaClass.simpleName, "Status: $status6")
                fragment.setLoadingFromResource(status6)
                if (status6 is Resource.Success) {
                    // On success the contact repository cache is cleared before the lead is
                    // logged.
                    fragment.viewModelContact.repository.clearCache()
                    val fbAnalytics3 = fragment.fbAnalytics
                    // Each lead field falls back to an empty string. Most of these values come
                    // from the detail branch (sourceId, operationType, siteSection, typeAd,
                    // adSource), so a lead sent before any detail has loaded carries empty values.
                    val postingId4: String = fragment.postingId ?: ""
                    val sourceId: String = fragment.sourceId ?: ""
                    val sectionName2: String = fragment.sectionName ?: ""
                    val operationType: String = fragment.operationType ?: ""
                    val siteSection: String = fragment.siteSection ?: ""
                    val leadSource: String = fragment.leadSource ?: ""
                    val typeAd4: String = fragment.typeAd ?: ""
                    val adSource4: String = fragment.adSource ?: ""
                    fragment.logLeadEvent(
                        GenerateLeadEvent::class.java,
                        "",
                        fbAnalytics3,
                        postingId4,
                        sourceId,
                        "",
                        "App",
                        sectionName2,
                        operationType,
                        siteSection,
                        leadSource,
                        typeAd4,
                        adSource4
                    )
                    // After a successful contact the adapter switches to the full description view
                    // and redraws every item.
                    val adapter3: PostingDetailAdapter = fragment.adapter
                    adapter3.fullDescriptionView = true
                    adapter3.notifyDataSetChanged()
                } else if (status6 is Resource.Error || status6 is Resource.BadRequest || status6 is Resource.Conflict) {
                    // The three failure statuses are only logged with the posting id; the user
                    // sees just the loading change made above.
                    Log.d(
                        "PostingDetailFragment",
                        "ContactForm: ERROR " + fragment.postingId
                    )
                }
            }
        }
    }
}
