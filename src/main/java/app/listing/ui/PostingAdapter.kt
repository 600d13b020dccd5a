/*
 * Binds compact posting cards in a RecyclerView list from PostingMiniForMap items, and
 * ItemDiffCallback decides which rows ListAdapter rebinds. onCreateViewHolder inflates the given
 * layout into a PostingViewHolder and passes it the fragment manager, analytics objects, filter
 * LiveData, operation listener and owners given to the constructor. onBindViewHolder then fills
 * the holder's views from one item: picture, highlight label, area superscript, feature texts,
 * price and discount, status tags and favorite icon. Several values are first stored on the holder
 * and later passed together to its gallery adapter. Binding also reads and clears a static
 * placeholder on PostingListAdapter.
 */
package app.listing.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager as h0_2
import androidx.fragment.app.FragmentActivity as u_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner as m_2
import androidx.recyclerview.widget.ListAdapter
import app.analytics.AdvertiserType
import app.analytics.AnalyticsEvent
import app.analytics.FirebaseEventTracker
import app.analytics.SiteSection
import app.listing.ui.PostingClickListener2
import app.listing.Catalog
import app.listing.ui.PostingListAdapter.PostingListener
import app.listing.ui.PostingListAdapter.PostingViewHolder
import app.ui.getItemString
import app.ui.getOperationType
import app.ui.getPostingLevel2
import app.ui.getPostingTypeForPublications
import app.ui.isFeatureEnabled
import app.ui.loadLogo
import app.ui.setSpannableOrHide
import app.ui.setTextOrGone
import app.ui.setVisibleOrGone
import com.elriren.realestate.common.vo.PublicationAreaType as HighlightLevel
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.db.PostingMiniForMap
import com.elriren.realestate.wimoveis.R
import java.util.Locale

/**
 * Every constructor value is read only in onCreateViewHolder and forwarded to each new
 * PostingViewHolder, so binding takes per-row state such as the catalog in likeState and the
 * operation listener from the holder.
 */
class PostingAdapter(
    private val layoutId: Int,
    private val fragmentManager: h0_2? = null,
    private val listener: FirebaseEventTracker? = null,
    private val tracker: AnalyticsEvent? = null,
    private val filterState: LiveData<Catalog>?,
    private val operationFilter: PostingListener? = null,
    private val lifecycleOwner: m_2? = null,
    private val activityOwner: u_2? = null,
    private val showFavorites: Boolean = false,
    private val siteSection: String? = null,
    private val sitePrefix: String? = null
) :
    ListAdapter<PostingMiniForMap, PostingViewHolder>(ItemDiffCallback()) {

    /**
     * Holders are recycled, so wherever the code picks between showing and hiding a view it sets
     * both paths; otherwise a row would keep the previous posting's data.
     */
    override fun onBindViewHolder(holder: PostingViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.imageView?.let {
                it.loadLogo(item.picture?.thumbnailUrl)
            }
            // priceValue receives an advertiser type, not a price. DEVELOPMENT postings get
            // AdvertiserType.DEVELOPMENT.type, others get the publisher's resolved type, or an
            // empty string when the publisher or its type is missing.
            holder.priceValue = if (item.postingType?.postingType == "DEVELOPMENT") AdvertiserType.DEVELOPMENT.type else {
                item.publisher?.publisherType?.resolveType() ?: ""
            }
            holder.expensesValue = item.priceOperationTypes.getOperationType()
            holder.areaValue =
                getPostingTypeForPublications(item.postingType?.postingType, item.publication?.publicationPlan?.publicationAreas)
            holder.roomsValue = getPostingLevel2(item.publisher?.premier)
            // bathroomsValue holds the 1-based row position as text, so adapter position 4 gives
            // "5". It is read at bind time and is not updated when the row moves until it is bound
            // again.
            holder.bathroomsValue = (holder.adapterPosition + 1).toString()

            holder.gallery?.setOnLongClickListener(PostingLongClickListener(item))
            // A view holds one click listener, so when both gallery and imageView exist, the
            // listener built around imageView on the next line replaces this one on itemView.
            holder.gallery?.let { holder.itemView.setOnClickListener(PostingClickListener(it, item, holder)) }
            holder.imageView?.let { holder.itemView.setOnClickListener(PostingClickListener(it, item, holder)) }
            holder.likeButton?.setOnClickListener(PostingClickListener2(item, holder))
            // The first matching area of each level is looked up, and the when below picks by
            // priority: SUPERHIGHLIGHTED, then HIGHLIGHTED, then EXCLUSIVE. For areas [EXCLUSIVE,
            // HIGHLIGHTED], cachedTitle becomes "HIGHLIGHTED"; with none of the three it is null.
            val superHighlightedImage = item.publication?.publicationPlan?.publicationAreas?.firstOrNull { it.publicationType == HighlightLevel.SUPERHIGHLIGHTED.name }
            val highlightedImage = item.publication?.publicationPlan?.publicationAreas?.firstOrNull { it.publicationType == HighlightLevel.HIGHLIGHTED.name }
            val exclusiveImage = item.publication?.publicationPlan?.publicationAreas?.firstOrNull { it.publicationType == HighlightLevel.EXCLUSIVE.name }
            holder.cachedTitle = when {
                superHighlightedImage != null -> superHighlightedImage.publicationType
                highlightedImage != null -> highlightedImage.publicationType
                exclusiveImage != null -> exclusiveImage.publicationType
                else -> null
            }
            // cachedTitle is matched against the catalog's publicationTypeId. With no catalog
            // loaded or no match, setTextOrGone receives null.
            val featureCatalog =
                holder.likeState?.value?.publicationTypes?.find { it.publicationTypeId == holder.cachedTitle }
            holder.typeText?.setTextOrGone(featureCatalog?.metadata?.trimmedDescription)
            holder.unitsQuantityText?.let {
                val text = item.title
                // Only the first "m2" counts, and the spans cover the one character after its
                // start. For "120 m2", indexOf gives 4 and the spans run from 5 to 6, the "2". A
                // null title or one without "m2" yields null for setSpannableOrHide.
                val powerMarkIndex = text?.indexOf("m2") ?: -1
                // Render the "2" of "m2" as a smaller, gray superscript
                val spannable = if (text != null && powerMarkIndex != -1) {
                    SpannableString(text).apply {
                        setSpan(SuperscriptSpan(), powerMarkIndex + 1, powerMarkIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(ForegroundColorSpan(holder.itemView.context.getColor(R.color.gray_4d4d4d)), powerMarkIndex + 1, powerMarkIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(RelativeSizeSpan(.7f), powerMarkIndex + 1, powerMarkIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    null
                }
                it.setSpannableOrHide(spannable)
            }
            holder.unitsRoomsRangeText?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_rooms, 0, 0, 0)
            // Non-development postings show single features from the item's feature list instead
            // of unit ranges: the area range is hidden, and the bathrooms and garages texts come
            // from the CFT3 and CFT7 features.
            if (item.postingType?.postingType != "DEVELOPMENT") {
                holder.unitsAreaRangeText?.visibility = View.GONE
                holder.unitsBathroomsRangeText?.setTextOrGone(
                    item.features?.find { it.feature.id == "CFT3" }?.let { feature ->
                        val featureDescription = if (holder.likeState?.value != null) {
                            holder.likeState?.value?.findFeatureName(feature)
                        } else {
                            null
                        }
                        // Text is shown only when the catalog names the feature and the value does
                        // not start with "0". The name is lowercased and cut to its first five
                        // characters plus a period, so value "2" with name "Abcdefgh" gives "2
                        // abcde.".
                        if (feature.value?.startsWith("0") != true && featureDescription != null) {
                            "${feature.value} ${featureDescription.lowercase().substring(0, 5)}."
                        } else {
                            null
                        }
                    }
                )

                holder.unitsGaragesRangeText?.setTextOrGone(
                    item.features?.find { it.feature.id == "CFT7" }?.let { feature ->
                        val featureDescription = if (holder.likeState?.value != null) {
                            holder.likeState?.value?.findFeatureName(feature)
                        } else {
                            null
                        }
                        // Same rule as above but keeping four characters: value "1" with name
                        // "Abcdefgh" gives "1 abcd.".
                        if (feature.value?.startsWith("0") != true && featureDescription != null) {
                            "${feature.value} ${featureDescription.lowercase().substring(0, 4)}."
                        } else {
                            null
                        }
                    }
                )
            } else {
                // Development postings show the range strings carried on the item directly, with
                // no catalog lookup.
                holder.unitsAreaRangeText?.setTextOrGone(item.unitsQuantity)
                holder.unitsBathroomsRangeText?.setTextOrGone(item.unitsBathroomsQuantityRange)
                holder.unitsGaragesRangeText?.setTextOrGone(item.unitsGaragesQuantityRange)
            }
            // When the holder's operation listener reports the FOR_RENT id, the first price of the
            // rent operation type is used, falling back to the first price of the first operation
            // type. Otherwise the first price of the first operation type is used. A null result
            // in either case means the item lists no usable price.
            val priceRange = if (holder.operationFilterListener?.operationType() == ListingSearch.FOR_RENT.id) {
                val price = item.priceOperationTypes?.find { it.operationType?.id == ListingSearch.FOR_RENT.id }
                    ?.let { it ->
                        it.prices?.getOrNull(0)
                    }
                price
                    ?: item.priceOperationTypes?.getOrNull(0)?.prices?.getOrNull(0)
            } else {
                item.priceOperationTypes
                    ?.getOrNull(0)
                    ?.prices
                    ?.getOrNull(0)
            }
            // With no price the ask-for-price string is shown and the discount view is hidden, so
            // a recycled holder keeps no earlier discount.
            holder.priceText?.let { priceText ->
                priceText.text = if (priceRange == null) {
                    holder.discountText?.setTextOrGone(null)
                    holder.rootView?.context?.getString(R.string.listing_publish_ask_price)
                } else {
                    // The discount percentage is formatted with Locale.ENGLISH, so digits and
                    // separators do not follow the device locale. A null percentage passes null to
                    // setTextOrGone.
                    holder.discountText?.setTextOrGone(priceRange.lowPricePercentage?.let {
                        String.format(Locale.ENGLISH, getItemString(holder, R.string.listing_discount), it)
                    })
                    priceRange.formattedPrice
                }
            }
            // The CFT6 feature shows its value followed by the lowercased catalog name, or the
            // value alone while no catalog is loaded. Without that feature, setTextOrGone receives
            // null.
            holder.expensesText?.setTextOrGone(item.features?.find { it.feature.id == "CFT6" }?.let {
                val name = holder.likeState?.value?.let { catalog -> catalog.findFeatureName(it).lowercase() }
                if (name != null) "${it.value} $name" else "${it.value}"
            })
            (
                if (holder.contactEnabled && item.tags?.firstOrNull { it.id == 3 } != null) {
                    holder.contactStatusText?.run {
                        text = getItemString(holder, R.string.listing_contacted)
                        setBackgroundResource(R.drawable.bkg_status_contactado)
                        visibility = View.VISIBLE
                    }
                } else if (holder.likeEnabled && item.tags?.firstOrNull { it.id == 5 } != null) {
                    holder.contactStatusText?.run {
                        text = getItemString(holder, R.string.listing_viewed)
                        setBackgroundResource(R.drawable.bkg_status_visto)
                        visibility = View.VISIBLE
                    }
                } else {
                    holder.contactStatusText?.run {
                        visibility = View.GONE
                    }
                }
                )
            // Each of these indicators follows whether the item carries the matching tag id, and
            // is set to GONE otherwise so recycled rows are reset.
            holder.imageView360?.run {
                visibility = if (item.tags?.firstOrNull { it.id == 7 } != null) View.VISIBLE else View.GONE
            }
            holder.imageViewVideo?.run {
                visibility = if (item.tags?.firstOrNull { it.id == 8 } != null) View.VISIBLE else View.GONE
            }
            holder.developmentText?.visibility = if (item.postingType?.postingType == "DEVELOPMENT") View.VISIBLE else View.GONE
            holder.reservedText?.run {
                visibility = if (item.tags?.firstOrNull { it.id == 1 } != null) View.VISIBLE else View.GONE
            }
            // If posting is favorite, render custom image
            holder.likeButton?.setBackgroundResource(
                if (item.favorite) R.drawable.icn_heart_on else R.drawable.icn_heart_off
            )
            holder.addressValue?.setTextOrGone(item.address)
            holder.companyLogo?.loadLogo(item.publisher?.logoUrl)

            isFeatureEnabled()
            // The approved badge is hidden for every item bound here.
            holder.approvedBadge?.visibility = View.GONE
            holder.premiereTag?.setVisibleOrGone(item.publisher?.premier == true)
            // The gallery gets the posting's one picture, or none when it has no picture.
            val postingPicture = listOfNotNull(item.picture)
            // This call must come after the holder fields above are set, because it takes their
            // current values; called earlier, it would receive the previous row's values.
            holder.galleryAdapter.bind(
                pictures = postingPicture,
                id = item.postingId,
                areaValue = holder.areaValue,
                bathroomsValue = holder.bathroomsValue,
                roomValue = holder.roomsValue,
                priceValue = holder.priceValue,
                expensesValue = holder.expensesValue
            )
            // PostingListAdapter.placeholder is static state shared beyond this adapter. When it
            // names this posting and the holder is compact, toggleLike is called with false and
            // the placeholder is cleared so later binds do not repeat it. Every holder made here
            // is compact, so only the id decides.
            if (PostingListAdapter.placeholder == item.postingId && holder.isCompact) {
                holder.toggleLike(false, PostingListAdapter.placeholder)
                PostingListAdapter.placeholder = ""
            }
        }
    }

    /**
     * Holders are always created compact, with recommendations shown and LISTING as the
     * subsection. All other arguments come from the constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostingViewHolder {
        return PostingViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false),
            fragmentManager,
            isCompact = true,
            showRecommendation = true,
            listener,
            tracker,
            showFavorites,
            siteSection = this.siteSection,
            sitePrefix = sitePrefix,
            siteSubSection = SiteSection.LISTING.siteSection,
            filterState = filterState,
            operationFilterListener = operationFilter,
            lifecycleOwner = lifecycleOwner,
            activityOwner = activityOwner
        )
    }
}
