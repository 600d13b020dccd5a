/*
 * Routes a click from a posting card, a map card, the image gallery, the detail screen or a
 * recommendation card to one of three outcomes. The first is a card-button action: WhatsApp,
 * email, like, contact or call. The second opens the posting detail screen with analytics
 * arguments and a shared-element transition keyed by the posting id. The third shows the user-info
 * dialog before a WhatsApp contact. Each outcome also sends analytics events through the tracking
 * objects of the holder passed in. The card-button path reads holder, posting and actionType,
 * while all other paths read only target, data and adapter.
 */
package app.listing.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.navigation.findNavController
import app.analytics.AddFavouriteListingEvent
import app.analytics.AlertCreationStage
import app.analytics.ContactAction
import app.analytics.ContactCtaLeadEvent
import app.analytics.IntentionLeadCronutEvent
import app.dialogs.ContactAlertDialog
import app.search.Filter
import app.ui.getItemString
import state.AppState
import com.elriren.realestate.MainActivity
import com.elriren.realestate.db.PostingMini
import com.elriren.realestate.wimoveis.R
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView
import app.analytics.PostingMapTapEvent
import app.dialogs.AskUserInfoDialog
import app.posting.RecommendationsAdapter
import app.ui.hasSession
import com.elriren.realestate.common.vo.PostingDetailFromApi
import com.elriren.realestate.common.vo.Recommendation
import com.elriren.realestate.db.BSREPosting
import com.elriren.realestate.db.PostingMiniForMap
import com.elriren.realestate.listing.ui.VerticalGalleryFragment
import com.elriren.realestate.listing.ui.detail.FullScreenSlidePagerFragment
import com.elriren.realestate.listing.ui.detail.PostingDetailFragment

/**
 * Handles clicks on the buttons (Email, Like, WhatsApp, Contact, Call) of posting list items.
 *
 * One click listener that covers several click sources; each constructor fixes a mode in listener,
 * and onClick casts target, data and adapter back to the types that constructor took. A mode
 * number paired with the wrong types fails with a ClassCastException on click, not at
 * construction.
 */
class PostingClickListener : View.OnClickListener {
    /** Set by the constructors of the card buttons, whose clicks onButtonClick handles. */
    lateinit var holder: PostingAdapter2.PostingViewHolder
        private set
    /**
     * Like holder, posting is only assigned by the button constructor. Reading either of them in
     * any other mode throws UninitializedPropertyAccessException.
     */
    lateinit var posting: PostingMini
        private set
    /**
     * Chooses the button in onButtonClick: 0 is WhatsApp, 1 email, 2 like and 3 contact, and any
     * other value is a call.
     */
    var actionType: Int = -1
        private set

    /**
     * Together with data and adapter, this holds the constructor's three arguments as stored. In
     * mode 6 target holds the phone number string rather than a view or fragment.
     */
    private val target: Any?
    private val data: Any?
    // Selects which of the click behaviours below this instance performs.
    private val listener: Int
    /**
     * Non-null and assigned by every constructor. The button constructor fills it with the holder
     * so this field is never left unset.
     */
    private val adapter: Any

    constructor(
        holder: PostingAdapter2.PostingViewHolder,
        posting: PostingMini,
        actionType: Int
    ) {
        this.holder = holder
        this.posting = posting
        this.actionType = actionType
        this.target = null
        this.data = null
        this.listener = BUTTONS
        this.adapter = holder
    }

    /**
     * Same as the constructor above with the first two arguments swapped, so callers can pass
     * the posting first.
     */
    constructor(
        posting: PostingMini,
        holder: PostingAdapter2.PostingViewHolder,
        actionType: Int
    ) : this(holder, posting, actionType)

    /**
     * Runs the action chosen by actionType using the fields of the posting's view holder. Wherever
     * a logged or not-logged variant exists, holder.refreshOnRebind being true selects the logged
     * variant or the "Si" flag.
     */
    private fun onButtonClick(view: View) {
        when (actionType) {
            0 -> { // WhatsApp
                holder.openLeadForm(
                    posting,
                    null,
                    if (holder.refreshOnRebind) ContactAction.WHATSAPP_LOGGED else ContactAction.WHATSAPP_NOT_LOGGED
                )
            }
            1 -> { // Email
                // The event is filled from holder properties under other names. priceType gets the
                // email string resource, categoryListing gets holder.priceType and operationType
                // gets holder.priceText. Tracking happens only when filterParams is non-null.
                holder.filterParams?.track(
                    IntentionLeadCronutEvent(
                        leadId = posting.postingId,
                        pageSearch = holder.searchSource.orEmpty(),
                        postingType = holder.postingTypeText,
                        siteSection = holder.sourceTag.orEmpty(),
                        siteSectionLevel = holder.positionText,
                        publisherName = holder.publisherName,
                        publisherId = holder.contactSource ?: "",
                        priceType = holder.getItemString(R.string.email_cronut),
                        categoryListing = holder.priceType,
                        operationType = holder.priceText,
                        logged = if (holder.refreshOnRebind) "Si" else "No"
                    )
                )
                // holder.promoId is parsed and opened with ACTION_VIEW. If no activity handles the
                // URI, the exception is caught and the click has no visible effect.
                val uri: Uri = Uri.parse(holder.promoId)
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                }
            }
            2 -> { // Like
                AppState.section = "Favoritos"
                // For a posting not yet liked, the heart switches on and plays the zoom animation
                // before the like is handled.
                if(!posting.favorite) {
                    holder.binding.favoriteIcon.setBackgroundResource(R.drawable.icn_heart_on)
                    val animation = AnimationUtils.loadAnimation(holder.rootView.context, R.anim.zoom_in)
                    holder.binding.favoriteIcon.startAnimation(animation)
                }
                // When refreshOnRebind is true, the like is toggled with the posting's current
                // favorite state. Otherwise the add-favourite event is tracked and the posting id
                // is remembered in PostingAdapter2.lastPostingId. Login is then requested, but
                // only when holder.fragment is a MainActivity.
                if (holder.refreshOnRebind) {
                    holder.toggleLike(posting.favorite, posting.postingId)
                } else {
                    holder.filterParams?.track(
                        AddFavouriteListingEvent(
                            AlertCreationStage.DESPLIEGA_FORMULARIO,
                            holder.contactSource ?: "",
                            Filter.lastFilter?.searchType?.toOperationString()
                        )
                    )
                    PostingAdapter2.lastPostingId = posting.postingId
                    (holder.fragment as? MainActivity)?.let { activity -> activity.requestUserLogin(
                        title = holder.getItemString(R.string.login_from_favorites),
                        onSuccess = RequestCodes.loginCallback(activity)
                    ) }
                }
                // The final icon follows posting.favorite as read at this point: false gives
                // icn_heart_off and true gives icn_heart_on. This replaces the icon set at the
                // start of this branch.
                holder.binding.favoriteIcon.setBackgroundResource(
                    if(!posting.favorite) R.drawable.icn_heart_off else R.drawable.icn_heart_on
                )
            }
            3 -> { // Contact
                // The contact form opens when the posting has no tag with id 3 (including null
                // tags) and holder.showContacted is true. Otherwise the contact alert dialog is
                // shown. Both paths first track the same ContactCtaLeadEvent.
                val tag = posting.tags?.firstOrNull { it.id == 3 }
                if (tag == null && holder.showContacted) {
                    holder.filterParams?.track(
                        ContactCtaLeadEvent(
                            holder.contactSource ?: "",
                            if (!holder.refreshOnRebind) "No" else "Si"
                        )
                    )
                    // The form arguments use camelCase keys, while the dialog below gets the same
                    // holder values under snake_case keys. The form also gets fixed screen values.
                    view.findNavController().navigate(
                        R.id.contact_form_fragment,
                        Bundle().apply {
                            putString("postingId", posting.postingId)
                            putString("postingType", holder.postingTypeText)
                            putString("postingPosition", holder.positionText)
                            putString("postingLevel", holder.publisherName)
                            putString("siteSection", holder.contactSource)
                            putString("categoryListing", holder.priceType)
                            putString("operationType", holder.priceText)
                            putBoolean("showAppBar", true)
                            putString("screenName", "Listado")
                            putString("secondLead", "")
                        }
                    )
                } else {
                    holder.filterParams?.track(
                        ContactCtaLeadEvent(
                            holder.contactSource ?: "",
                            if (!holder.refreshOnRebind) "No" else "Si"
                        )
                    )
                    val cad = ContactAlertDialog()
                    cad.arguments = Bundle().apply {
                        putString("posting_id", posting.postingId)
                        putString("posting_type", holder.postingTypeText)
                        putString("posting_position", holder.positionText)
                        putString("posting_level", holder.publisherName)
                        putString("site_section", holder.contactSource)
                        putString("category_listing", holder.priceType)
                        putString("operation_type", holder.priceText)
                    }
                    cad.show(holder.fragmentManager, "dialog")
                }
            }
            else -> { // Call
                // Any actionType outside 0 to 3 sends a call contact. refreshOnRebind picks the
                // logged or not-logged call action.
                holder.sendContact(posting, view,
                    if (holder.refreshOnRebind) ContactAction.CALL_LOGGED else ContactAction.CALL_NOT_LOGGED
                )
            }
        }
    }

    /**
     * Modes 0 and 1 open the detail screen from a PostingAdapter2 card. The target is a
     * RecyclerView here and an ImageView in mode 1, and it serves as the shared element.
     */
    constructor(
        target: RecyclerView,
        data: PostingMini,
        holder: PostingAdapter2.PostingViewHolder
    ) {
        this.target = target
        this.data = data
        this.listener = 0
        this.adapter = holder
    }

    constructor(
        target: ImageView,
        data: PostingMini,
        holder: PostingAdapter2.PostingViewHolder
    ) {
        this.target = target
        this.data = data
        this.listener = 1
        this.adapter = holder
    }

    /**
     * Modes 2 and 3 do the same for PostingListAdapter map cards, whose holder supplies its own
     * set of fields.
     */
    constructor(
        target: RecyclerView,
        data: PostingMiniForMap,
        holder: PostingListAdapter.PostingViewHolder
    ) {
        this.target = target
        this.data = data
        this.listener = 2
        this.adapter = holder
    }

    constructor(
        target: ImageView,
        data: PostingMiniForMap,
        holder: PostingListAdapter.PostingViewHolder
    ) {
        this.target = target
        this.data = data
        this.listener = 3
        this.adapter = holder
    }

    /**
     * Modes 4 and 5 show the WhatsApp user-info dialog from the vertical gallery or the
     * full-screen pager. Here data is the phone number and holder is the posting that supplies the
     * URL.
     */
    constructor(
        target: VerticalGalleryFragment,
        data: String?,
        holder: BSREPosting
    ) {
        this.target = target
        this.data = data
        this.listener = 4
        this.adapter = holder
    }

    constructor(
        target: FullScreenSlidePagerFragment,
        data: String?,
        holder: BSREPosting
    ) {
        this.target = target
        this.data = data
        this.listener = 5
        this.adapter = holder
    }

    /**
     * Mode 6 takes its arguments in another order: the number first, then the detail fragment,
     * then the API posting. onClick reads them back in that same order.
     */
    constructor(
        target: String?,
        data: PostingDetailFragment,
        holder: PostingDetailFromApi
    ) {
        this.target = target
        this.data = data
        this.listener = 6
        this.adapter = holder
    }

    /**
     * Mode 7 opens the detail screen from a recommendation card. Since no constructor sets a mode
     * above 7, it is the only mode reaching onClick's else branch.
     */
    constructor(
        target: ImageView,
        data: Recommendation,
        holder: RecommendationsAdapter.RecommendationViewHolder
    ) {
        this.target = target
        this.data = data
        this.listener = 7
        this.adapter = holder
    }

    /**
     * Button mode returns right after onButtonClick, so the casts in the when below only run for
     * modes 0 to 7.
     */
    override fun onClick(v: View) {
        if (listener == BUTTONS) {
            onButtonClick(v)
            return
        }
        when (listener) {
            0 -> {

                // Navigation uses the clicked view v. The target is only renamed and passed as the
                // shared element.
                val target = target as RecyclerView
                val adapter = adapter as PostingAdapter2.PostingViewHolder
                val data = data as PostingMini
                // The posting id becomes the transition name. The same name is paired with target
                // in FragmentNavigatorExtras so the detail screen can match the shared element.
                target.transitionName = data.postingId

                findNavController(v).navigate(
                    R.id.action_global_to_posting_detail,
                    Bundle().apply {
                        putString("postingId", data.postingId)
                        putString(
                            "postingType",
                            adapter.postingTypeText
                        )
                        putString(
                            "postingPosition",
                            adapter.positionText
                        )
                        putString(
                            "postingLevel",
                            adapter.publisherName
                        )
                        putString(
                            "categoryListing",
                            adapter.priceType
                        )
                        putString(
                            "operationType",
                            adapter.priceText
                        )
                        // These are the list-origin flags: originRecommendation is false,
                        // recommendationPosition is "0" and originListing is true. Modes 2 and 3
                        // send the same values except originListing false.
                        putBoolean(
                            "originRecommendation",
                            false
                        )
                        putString("recommendationPosition", "0")
                        putBoolean("originListing", true)
                    },
                    null,
                    FragmentNavigatorExtras(
                        target to target.transitionName
                    )
                )
                // sortParams is tracked through filterParams only when both are non-null. This
                // happens after navigate has been called.
                adapter.sortParams?.let { sortParams ->
                    adapter.filterParams?.track(sortParams)
                }
            }
            // Same as mode 0, with an ImageView as the shared element.
            1 -> {
                val target = target as ImageView
                val adapter = adapter as PostingAdapter2.PostingViewHolder
                val data = data as PostingMini
                target.transitionName = data.postingId

                findNavController(v).navigate(
                    R.id.action_global_to_posting_detail,
                    Bundle().apply {
                        putString("postingId", data.postingId)
                        putString(
                            "postingType",
                            adapter.postingTypeText
                        )
                        putString(
                            "postingPosition",
                            adapter.positionText
                        )
                        putString(
                            "postingLevel",
                            adapter.publisherName
                        )
                        putString(
                            "categoryListing",
                            adapter.priceType
                        )
                        putString(
                            "operationType",
                            adapter.priceText
                        )
                        putBoolean(
                            "originRecommendation",
                            false
                        )
                        putString("recommendationPosition", "0")
                        putBoolean("originListing", true)
                    },
                    null,
                    FragmentNavigatorExtras(
                        target to target.transitionName
                    )
                )
                adapter.sortParams?.let { sortParams ->
                    adapter.filterParams?.track(sortParams)
                }
            }
            2 -> {
                val target = target as RecyclerView
                val adapter = adapter as PostingListAdapter.PostingViewHolder
                val data = data as PostingMiniForMap
                target.transitionName = data.postingId

                findNavController(v).navigate(
                    R.id.action_global_to_posting_detail,
                    Bundle().apply {
                        putString("postingId", data.postingId)
                        // The map holder fills the same keys from other fields. areaValue goes to
                        // postingType, bathroomsValue to postingPosition, roomsValue to
                        // postingLevel, priceValue to categoryListing and expensesValue to
                        // operationType.
                        putString(
                            "postingType",
                            adapter.areaValue
                        )
                        putString(
                            "postingPosition",
                            adapter.bathroomsValue
                        )
                        putString(
                            "postingLevel",
                            adapter.roomsValue
                        )
                        putString(
                            "categoryListing",
                            adapter.priceValue
                        )
                        putString(
                            "operationType",
                            adapter.expensesValue
                        )
                        putBoolean(
                            "originRecommendation",
                            false
                        )
                        putString("recommendationPosition", "0")
                        putBoolean("originListing", false)
                    },
                    null,
                    FragmentNavigatorExtras(
                        target to target.transitionName
                    )
                )
                // areaFormatter is tracked through priceFormatter only when both are non-null.
                // With no priceFormatter, nothing is tracked.
                adapter.areaFormatter?.let { area ->
                    adapter.priceFormatter?.track(area)
                }
            }
            // Same as mode 2 with an ImageView, plus a map tap event tracked after the area event.
            3 -> {
                val target = target as ImageView
                val adapter = adapter as PostingListAdapter.PostingViewHolder
                val data = data as PostingMiniForMap
                target.transitionName = data.postingId

                findNavController(v).navigate(
                    R.id.action_global_to_posting_detail,
                    Bundle().apply {
                        putString("postingId", data.postingId)
                        putString(
                            "postingType",
                            adapter.areaValue
                        )
                        putString(
                            "postingPosition",
                            adapter.bathroomsValue
                        )
                        putString(
                            "postingLevel",
                            adapter.roomsValue
                        )
                        putString(
                            "categoryListing",
                            adapter.priceValue
                        )
                        putString(
                            "operationType",
                            adapter.expensesValue
                        )
                        putBoolean(
                            "originRecommendation",
                            false
                        )
                        putString("recommendationPosition", "0")
                        putBoolean("originListing", false)
                    },
                    null,
                    FragmentNavigatorExtras(
                        target to target.transitionName
                    )
                )

                adapter.areaFormatter?.let { area ->
                    adapter.priceFormatter?.track(area)
                }
                // The event maps fields by these names: areaFormatted gets areaValue, areaValue
                // gets postingId and type gets expensesValue. adapter.postingId must be non-null
                // here, or the !! throws before anything is tracked. The event is only sent when
                // priceFormatter is non-null.
                adapter.priceFormatter?.track(
                    PostingMapTapEvent(
                        postingId = data.postingId,
                        price = adapter.priceValue,
                        areaFormatted = adapter.areaValue,
                        areaValue = adapter.postingId!!,
                        type = adapter.expensesValue,
                        rooms = adapter.roomsValue,
                        isCompact = adapter.isCompact
                    )
                )
            }
            // The number may be null, and let is called without a safe call, so the dialog still
            // opens with a null EXTRA_NUMBER.
            4 -> {
                val target = target as VerticalGalleryFragment
                val adapter = adapter as BSREPosting
                (data as String?).let { number ->
                    val contactActionTypeToUse =
                        if (target.hasSession())
                            // lead_type is the WhatsApp action's type, logged or not logged
                            // depending on hasSession for the gallery fragment.
                            ContactAction.WHATSAPP_LOGGED.type
                        else
                            ContactAction.WHATSAPP_NOT_LOGGED.type
                    // All posting analytics fields come from the gallery fragment and only
                    // EXTRA_URL comes from the BSREPosting. The dialog is shown on the fragment's
                    // parent fragment manager with the tag "dialog".
                    AskUserInfoDialog().apply {
                        arguments = bundleOf(
                            "EXTRA_NUMBER" to number,
                            "posting_id" to target.postingId,
                            "posting_type" to target.postingType,
                            "posting_position" to target.postingPosition,
                            "posting_level" to target.postingLevel,
                            "site_section" to target.siteSection,
                            "lead_type" to contactActionTypeToUse,
                            "category_listing" to target.categoryListing,
                            "operation_type" to target.operationType,
                            "EXTRA_URL" to adapter.url
                        )
                    }.show(target.parentFragmentManager, "dialog")
                }
            }
            // Same as mode 4, with the full-screen pager supplying the posting fields and fragment
            // manager.
            5 -> {
                val target = target as FullScreenSlidePagerFragment
                val adapter = adapter as BSREPosting
                (data as String?).let { number ->
                    val contactActionTypeToUse =
                        if (target.hasSession())
                            ContactAction.WHATSAPP_LOGGED.type
                        else
                            ContactAction.WHATSAPP_NOT_LOGGED.type
                    AskUserInfoDialog().apply {
                        arguments = bundleOf(
                            "EXTRA_NUMBER" to number,
                            "posting_id" to target.postingId,
                            "posting_type" to target.postingType,
                            "posting_position" to target.postingPosition,
                            "posting_level" to target.postingLevel,
                            "site_section" to target.siteSection,
                            "lead_type" to contactActionTypeToUse,
                            "category_listing" to target.categoryListing,
                            "operation_type" to target.operationType,
                            "EXTRA_URL" to adapter.url
                        )
                    }.show(target.parentFragmentManager, "dialog")
                }
            }
            // The local names are swapped back: the stored data becomes the detail fragment as
            // target, and the stored adapter becomes the API posting as data.
            6 -> {
                (target as String?).let { number ->
                    val target = data as PostingDetailFragment
                    val data = adapter as PostingDetailFromApi

                    // Unlike modes 4 and 5, the lead type is saved on the fragment's
                    // sendEmailType. The dialog then reads it from there for lead_type, so the
                    // fragment keeps the last value chosen.
                    target.sendEmailType =
                        if (target.hasSession()) {
                            ContactAction.WHATSAPP_LOGGED.type
                        } else {
                            ContactAction.WHATSAPP_NOT_LOGGED.type
                        }

                    // EXTRA_URL is null when the API result has no posting. The number may also be
                    // null, as in modes 4 and 5.
                    AskUserInfoDialog().apply {
                        arguments = bundleOf(
                            "EXTRA_NUMBER" to number,
                            "posting_id" to target.postingId,
                            "posting_type" to target.postingType,
                            "posting_position" to target.postingPosition,
                            "posting_level" to target.postingLevel,
                            "site_section" to target.siteSection,
                            "lead_type" to target.sendEmailType,
                            "category_listing" to target.categoryListing,
                            "operation_type" to target.operationType,
                            "EXTRA_URL" to data.posting?.url
                        )
                    }.show(target.parentFragmentManager, "dialog")
                }
            }
            else -> {

                // Mode 7: the recommendation card's ImageView is the shared element, and the
                // recommendation's posting id names the transition.
                val target = target as ImageView
                val adapter = adapter as RecommendationsAdapter.RecommendationViewHolder
                val data = data as Recommendation
                target.transitionName = data.postingId

                findNavController(v).navigate(
                    R.id.action_global_to_posting_detail,
                    Bundle().apply {
                        // The detail arguments start from a neutral set: empty strings, the
                        // literal string "null" and false origin flags. The put calls after putAll
                        // then override two of them. originRecommendation becomes true, and
                        // recommendationPosition becomes the holder's position, so position 2 is
                        // sent as "2".
                        val originalParams = Bundle().apply {
                            putString("postingId", data.postingId)
                            putString("postingType", "")
                            putString("postingPosition", "")
                            putString("postingLevel", "null")
                            putString("categoryListing", "null")
                            putString("operationType", "null")
                            putBoolean(
                                "originRecommendation",
                                false
                            )
                            putString(
                                "recommendationPosition",
                                "0"
                            )
                            putBoolean("originListing", false)
                        }
                        putAll(originalParams)
                        putBoolean(
                            "originRecommendation",
                            true
                        )
                        putString(
                            "recommendationPosition",
                            adapter.position.toString()
                        )
                    },
                    null,
                    FragmentNavigatorExtras(
                        target to target.transitionName
                    )
                )

                // trackingHelper is tracked through contactHelper only when both are non-null,
                // after navigate has been called.
                adapter.trackingHelper?.let { position ->
                    adapter.contactHelper?.track(position)
                }
            }
        }
    }

    /**
     * Being -1, BUTTONS cannot collide with the modes 0 to 7 set by the other constructors.
     */
    private companion object {
        /** The listener mode of the card buttons. */
        const val BUTTONS = -1
    }
}
