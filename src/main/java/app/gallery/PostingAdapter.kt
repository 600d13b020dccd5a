/*
 * Shows each Posting from paged data as a property card in a RecyclerView. onCreateViewHolder
 * inflates the card and gives the holder the fragment manager, event tracker, source, screen name
 * and view model that the adapter received. onBindViewHolder fills the card's text, images, button
 * visibility and click listeners. It also writes several tracking strings into the holder, which
 * it then copies into the holder's nested picture adapter before submitting the pictures.
 * PostingDiffCallback lets the paging base class match items by id and detect changed content with
 * equals.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper as d0_2
import app.analytics.AdvertiserType
import app.analytics.FirebaseEventTracker
import app.base.WmbrConstants
import app.schedule.ScheduleLabels
import app.ui.getItemString
import app.ui.getOperationType
import app.ui.getPostingLevel2
import app.ui.getPostingTypeForPublications
import app.ui.isFeatureEnabled
import app.ui.loadLogo
import app.ui.setTextOrGone
import app.ui.setVisibleOrGone
import com.elriren.realestate.discarded.vo.Posting
import com.elriren.realestate.widget.REFeatureWidget
import com.elriren.realestate.wimoveis.R
import discarded.viewmodel.DiscardedPostingsViewModel
import java.util.Locale
import androidx.paging.PagingDataAdapter as l2_2

/**
 * Every constructor value except myListItemType is passed on, either to each holder or through the
 * adapter's own properties, and a new PostingDiffCallback is given to the paging base class.
 */
class PostingAdapter(
    val discardedViewModel: DiscardedPostingsViewModel,
    val parentFragmentManager: FragmentManager,
    val navigator: FirebaseEventTracker?,
    myListItemType: String?,
    val source: String?,
    val trackingScreen: String?
) : l2_2<Posting, PostingAdapter.PostingViewHolder>(
    PostingAdapter.PostingDiffCallback()
) {

    /**
     * Rebinds every view on each call, setting both the shown and the hidden state, so a recycled
     * holder keeps nothing from the posting it showed before.
     */
    override fun onBindViewHolder(holder: PostingViewHolder, position: Int) {
        // Looks up the item at this position in the paged data.
        val differ = this
        // A null item at this position ends the bind with nothing updated.
        val posting = (try {
            differ.getItem(position)
        } finally {
        }) as Posting? ?: return

        holder.descriptionText?.text = posting.description

        val priceValue = posting.prices.firstPrice?.value?.toString()
        // A first price whose value prints as "0" shows the ask-price string instead of a number;
        // otherwise currency and value are joined with a space, e.g. "R$" and 350000 give "R$
        // 350000"; with no first price the text becomes null.
        val priceFormat =
            if (priceValue == "0") holder.getItemString(R.string.listing_publish_ask_price) else posting.prices
                .firstPrice?.let {
                    "${it.currency} ${it.value}"
                }
        holder.priceText.text = priceFormat

        val location = posting.location
        // Parts are joined as they are, so empty parts are not dropped: "Rua A", "" and "Centro"
        // give "Rua A, , Centro".
        val address = listOf(
            location.address,
            location.address1,
            location.address2
        ).joinToString(separator = ", ")
        holder.addressText.text = address

        holder.logoImage?.loadLogo(posting.publisher.logo?.url)
        // An empty pictures list passes a null URL.
        holder.photo?.loadLogo(posting.pictures.firstOrNull()?.getLargeUrl())


        // In this list the like, discount and contact-status views are always hidden, and the
        // discard button is always shown.
        holder.likeButton.visibility = View.GONE
        holder.discountText?.visibility = View.GONE
        holder.contactStatusText?.visibility = View.GONE
        holder.discardButton.visibility = View.VISIBLE

        // The discard button takes the like button's layout params object, so it fills the slot
        // the hidden like button would use.
        holder.discardButton.layoutParams = holder.likeButton.layoutParams
        holder.discardButton.setOnClickListener(PostingActionListener(holder, posting, 3))

        // roomsLabel returns null when the posting has no CFT2 feature and an empty string when
        // that feature's value is "0".
        holder.roomsText.let { it.setTextOrGone(holder.roomsLabel(posting)) }

        // These holder fields are written here and read back at the end of the bind, so they must
        // be set before the gallery adapter is configured.
        holder.subtitle = getPostingTypeForPublications(
            posting.postingType,
            posting.publication.publicationPlan?.publicationAreas
        )
        holder.dateText = posting.publisher.premier.getPostingLevel2()
        // Turns the zero-based adapter position into a one-based label: position 4 gives "5".
        holder.positionLabel = (holder.adapterPosition + 1).toString()
        holder.stateText = posting.priceOperationTypes.getOperationType()

        // Development postings never show bathroom or garage counts; other postings show them
        // through the holder's label helpers.
        if (posting.postingType == "DEVELOPMENT") {
            holder.bathroomsText.visibility = View.GONE
            holder.garagesText.visibility = View.GONE
        } else {
            holder.bathroomsText.setTextOrGone(holder.bathroomsLabel(posting))
            holder.garagesText.setTextOrGone(holder.garagesLabel(posting))
        }
        holder.unitsQuantityText.visibility = View.GONE
        holder.roomsDevText.visibility = View.VISIBLE

        // The DEVELOPMENT posting type wins over the publisher type; otherwise publisherTypeId "1"
        // maps to OWNER, "2" to CLASSIFIED, and any other value, null included, gives an empty
        // string.
        holder.postingType =
            if (posting.postingType == "DEVELOPMENT") AdvertiserType.DEVELOPMENT.type
            else when (posting.publisher.publisherTypeId) {
                "1" -> AdvertiserType.OWNER.type
                "2" -> AdvertiserType.CLASSIFIED.type
                else -> ""
            }

        // A non-null cronutUrl swaps the call and contact buttons for the schedule button and
        // stores the URL in scheduleId.
        if (posting.cronutUrl != null) {
            holder.callButton.visibility = View.GONE
            holder.contactButton.visibility = View.GONE
            holder.scheduleButton.visibility = View.VISIBLE
            holder.scheduleButton?.text = ScheduleLabels.scheduleLabel
            holder.scheduleId = posting.cronutUrl
        } else {
            holder.callButton.visibility = View.VISIBLE
            holder.contactButton.visibility = View.VISIBLE
            holder.scheduleButton.visibility = View.GONE
        }

        // Listeners are attached to all three buttons even when hidden; each bind creates new
        // listeners holding the current posting, so a recycled card never acts on an earlier
        // posting. The codes 0, 1 and 2 separate the three actions.
        holder.scheduleButton?.setOnClickListener(
            PostingActionListener(holder, posting, 0)
        )
        holder.contactButton?.setOnClickListener(
            PostingActionListener(holder, posting, 1)
        )
        holder.callButton?.setOnClickListener(
            PostingActionListener(holder, posting, 2)
        )

        holder.roomsText?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_rooms, 0, 0, 0)
        // Takes the first CFT100 feature: a value of "0" gives an empty string, a value 120 with
        // unit "m²" gives "120 m²", and no such feature gives null.
        val totalAreaUnits = posting.features.firstOrNull { it.featureId == "CFT100" }
        holder.unitsTotalAreaText?.setTextOrGone(
            totalAreaUnits?.let {
                if (it.value == "0") ""
                else "${it.value} ${it.unit}"
            }
        )

        // The result is not used here.
        isFeatureEnabled()
        holder.approvedImage?.visibility = View.GONE

        // The discard icon follows the posting's discarded flag, so a new paged item with a
        // changed flag redraws the icon on rebind.
        holder.discardButton.setBackgroundResource(if (posting.discarded) R.drawable.icn_discarded_on else R.drawable.icn_discarded_off)

        // Runs only when the layout has the feature widget. Each marker shows when a feature with
        // the matching id is present; only the 2000169 feature shows its value as text, and the
        // additional feature text is always hidden.
        holder.featuresWidget?.let { widget ->
            val wmbrCode = WmbrConstants.wmbrCode
            val isBookMarked = posting.features.firstOrNull { it.featureId == wmbrCode }
            widget.wmbrFeatureText.setVisibleOrGone(isBookMarked != null)


            val typeText = posting.features.firstOrNull { it.featureId == "1000001" }
            widget.feature1000001Text.setVisibleOrGone(typeText != null)

            val stateText = posting.features.firstOrNull { it.featureId == "2000127" }
            widget.feature2000127Text.setVisibleOrGone(stateText != null)

            val city = posting.features.firstOrNull { it.featureId == "1000030" }
            widget.feature1000030Text.setVisibleOrGone(city != null)

            val area = posting.features.firstOrNull { it.featureId == "2000126" }
            widget.feature2000126Text.setVisibleOrGone(area != null)

            val surface = posting.features.firstOrNull { it.featureId == "2000169" }
            widget.feature2000169Text.setTextOrGone(surface?.value)

            val promo = posting.features.firstOrNull { it.featureId == "50000293" }
            widget.feature50000293Text.setVisibleOrGone(promo != null)
            widget.additionalFeatureText.setVisibleOrGone(false)
        }

        // The tracking strings go to the gallery adapter before submitList, so every picture in
        // this posting is set up with the current posting's values.
        holder.galleryAdapter.postingId = posting.id
        holder.galleryAdapter.postingType = holder.subtitle
        holder.galleryAdapter.postingPosition = holder.positionLabel
        holder.galleryAdapter.postingLevel = holder.dateText
        holder.galleryAdapter.categoryListing = holder.postingType
        holder.galleryAdapter.operationType = holder.stateText
        holder.galleryAdapter.submitList(posting.pictures)

    }

    /**
     * Inflates with attachToRoot false, because the RecyclerView adds the view to itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostingViewHolder {
        return PostingViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_property, parent, false),
            parentFragmentManager,
            navigator,
            source,
            trackingScreen,
            discardedViewModel
        )
    }

    /**
     * Looks up each view once when the holder is created. Views declared nullable are used with
     * safe calls during the bind, and the others are used directly.
     */
    class PostingViewHolder(
        val view: View,
        val parentFragmentManager: FragmentManager,
        val navigator: FirebaseEventTracker?,
        val source: String?,
        val trackingScreen: String?,
        val discardedViewModel: DiscardedPostingsViewModel
    ) : RecyclerView.ViewHolder(view) {
        val photo: ImageView? = view.findViewById(R.id.img)
        val gallery: RecyclerView? = view.findViewById(R.id.gallery)
        val likeButton = view.findViewById<ImageButton>(R.id.btn_like)
        val discardButton = view.findViewById<ImageButton>(R.id.btnDiscard)
        val contactStatusText: TextView? = view.findViewById(R.id.txt_status_contact)
        val priceText = view.findViewById<TextView>(R.id.txtPrice)
        val discountText: TextView? = view.findViewById(R.id.txtDiscount)
        val expensesText: TextView? = view.findViewById(R.id.txt_expenses)
        val addressStreetText: TextView? = view.findViewById(R.id.txt_address_street)
        val addressText = view.findViewById<TextView>(R.id.txtAddress)
        val unitsQuantityText = view.findViewById<TextView>(R.id.txtUnitsQuantity)
        val unitsTotalAreaText: TextView? = view.findViewById(R.id.txtUnitsTotalAreaRange)
        val roomsText = view.findViewById<TextView>(R.id.txtUnitsRoomsQuantityRange)
        val environmentsText: TextView? =
            view.findViewById(R.id.txtUnitsEnvironmentsQuantityRange)
        val bathroomsText =
            view.findViewById<TextView>(R.id.txtUnitsBathroomsQuantityRange)
        val garagesText = view.findViewById<TextView>(R.id.txtUnitsGaragesQuantityRange)
        val featuresWidget: REFeatureWidget? = view.findViewById(R.id.lytProperties)
        val descriptionText: TextView? = view.findViewById(R.id.txtDescription)
        val logoImage: ImageView? = view.findViewById(R.id.imgLogoCompanyPosting)
        val approvedImage: ImageView? = view.findViewById(R.id.img_approved)
        val whatsappButton: Button? = view.findViewById(R.id.btn_whatsapp)
        val callButton = view.findViewById<Button>(R.id.btn_call)
        val contactButton = view.findViewById<Button>(R.id.btn_contact)
        val scheduleButton = view.findViewById<Button>(R.id.btn_schedule)
        val chevronRightImage: ImageView? = view.findViewById(R.id.img_chevron_right)
        val chevronLeftImage: ImageView? = view.findViewById(R.id.img_chevron_left)
        val roomsDevText = view.findViewById<TextView>(R.id.txtUnitsRoomsQuantityRangeDev)
        /**
         * Each holder owns its own picture adapter and snap helper, so the nested galleries of
         * different cards do not share paging or scroll state.
         */
        val galleryAdapter = PictureAdapter()
        val snapHelper: SnapHelper = d0_2()
        val zoomInAnimation: Animation? = AnimationUtils.loadAnimation(view.context, R.anim.zoom_in)
        /**
         * State written on every bind and passed from onBindViewHolder to the gallery adapter.
         */
        var scheduleId: String? = null
        var postingType: String = ""
        var subtitle: String = ""
        var dateText: String = ""
        var positionLabel: String = ""
        var stateText: String = ""

        init {
            gallery?.adapter = galleryAdapter
            // SnapHelper throws IllegalStateException if the RecyclerView already has a fling
            // listener, so the listener is cleared before the snap helper is attached.
            gallery?.onFlingListener = null
            snapHelper.attachToRecyclerView(gallery)
        }

        /**
         * For a CFT2 feature with value "3", returns "3" followed by a space and the room string;
         * it returns an empty string for value "0" and null when the feature is absent.
         */
        fun roomsLabel(posting: Posting): String? {
            val rooms = posting.features.firstOrNull { it.featureId == "CFT2" }
            return rooms?.let {
                if (it.value == "0") ""
                else "${it.value} ${getItemString(R.string.discarded_posting_room)}"
            }
        }

        /**
         * Uses the feature's own name, lowercased in the default locale and ending with a period:
         * value "2" with name "Baths" gives "2 baths."; it returns an empty string for value "0"
         * and null when CFT3 is absent.
         */
        fun bathroomsLabel(posting: Posting): String? {
            val bathrooms = posting.features.firstOrNull { it.featureId == "CFT3" }
            return bathrooms?.let {
                if (it.value == "0") ""
                else "${it.value} ${it.name.lowercase(Locale.getDefault())}."
            }
        }

        /**
         * Same rules as roomsLabel, applied to the CFT7 feature with the garage string resource.
         */
        fun garagesLabel(posting: Posting): String? {
            val garages = posting.features.firstOrNull { it.featureId == "CFT7" }
            return garages?.let {
                if (it.value == "0") ""
                else "${it.value} ${getItemString(R.string.discarded_posting_garage)}"
            }
        }
    }

    /**
     * The same id means the same card, and only a failed equals check between two postings with
     * that id triggers a rebind.
     */
    class PostingDiffCallback : DiffUtil.ItemCallback<Posting>() {
        override fun areContentsTheSame(oldItem: Posting, newItem: Posting): Boolean =
            oldItem == newItem

        override fun areItemsTheSame(oldItem: Posting, newItem: Posting): Boolean =
            oldItem.id == newItem.id
    }
}
