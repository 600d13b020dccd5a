/*
 * Binds recommended postings to list rows. Every constructor dependency is handed to each
 * RecommendationViewHolder, so click handlers reach the listener, helpers and lifecycle owner
 * through the holder. onBindViewHolder fills the photo, like button, unit ranges with a
 * superscript "2" in "m2", price, expenses, address, publisher logo and badges, and attaches a
 * PostingClickListener2 to the row and a ClickDispatcher to the like button.
 * RecommendationDiffCallback keys rows by postingId, so a submitted list rebinds only rows that
 * changed.
 */
package app.posting

import android.content.SharedPreferences
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvent
import app.analytics.FirebaseEventTracker
import app.dialogs.ClickDispatcher
import app.listing.Catalog
import app.listing.ui.PostingAdapter2
import app.listing.ui.PostingClickListener as PostingClickListener2
import app.ui.ClickGuard
import app.ui.getItemString
import app.ui.isFeatureEnabled
import app.ui.loadLogo
import app.ui.setSpannableOrHide
import app.ui.setTextOrGone
import app.ui.setTextOrInvisible
import app.ui.setVisibleOrGone
import com.elriren.realestate.common.vo.Recommendation
import com.elriren.realestate.wimoveis.R

/**
 * Apart from sharedPreferences, these values are used only in onCreateViewHolder, where they are
 * passed on to each holder.
 */
class RecommendationsAdapter(private val fragmentManager: FragmentManager,
                             val sharedPreferences: SharedPreferences,
                             private val contactHelper: FirebaseEventTracker?,
                             private val trackingHelper: AnalyticsEvent?,
                             private val featureState: LiveData<Catalog>?,
                             private val recommendationListener: PostingAdapter2.LeadListener,
                             private val lifecycleOwner: LifecycleOwner?,
                             private val isLikeEnabled: Boolean,
                             private val parentFragment: Fragment?
): ListAdapter<Recommendation, RecyclerView.ViewHolder>(RecommendationDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds RecommendationViewHolder.
        val viewHolder = holder as RecommendationViewHolder
        getItem(position)?.let { recommendation ->
            viewHolder.photoView?.let { photoView ->
                photoView.loadLogo(recommendation.pictures?.getOrNull(0)?.thumbnailUrl)
            }

            // The FLATCONTACT preference defaults to false when absent; when true, the like button
            // is removed from the layout.
            if (viewHolder.sharedPreferences.getBoolean("FLATCONTACT", false)) {
                viewHolder.likeButton.visibility = View.GONE
            }
            // The heart drawable mirrors the recommendation's current favorite flag.
            viewHolder.likeButton?.setBackgroundResource(if (recommendation.favorite) R.drawable.icn_heart_on else R.drawable.icn_heart_off)

            // The row click handler is attached only when the layout has a photo view.
            viewHolder.photoView?.let { photoView ->
                viewHolder.itemView.setOnClickListener(
                    PostingClickListener2(photoView,
                            recommendation,
                            viewHolder)
                )
            }
            viewHolder.likeButton.setOnClickListener(
                ClickDispatcher(
                    recommendation,
                    viewHolder)
            )

            val unitsTotalAreaRangeText = recommendation.unitsTotalAreaRange
            // indexOf finds the first "m2"; if it is absent or the text is null the result is -1,
            // no spannable is built and setSpannableOrHide gets null.
            val superScriptStartIndex = unitsTotalAreaRangeText?.indexOf("m2") ?: -1
            val spannableString = if (unitsTotalAreaRangeText != null
                && superScriptStartIndex != -1) {
                SpannableString(unitsTotalAreaRangeText).also { spannable ->
                    // The "2" of "m2" is raised, tinted and shrunk
                    val spanStart = superScriptStartIndex + 1
                    // For "50 - 80 m2" the "m" is at 8, so the spans cover 9 to 10, just the "2".
                    val spanEnd = superScriptStartIndex + 2
                    spannable.setSpan(SuperscriptSpan(), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val color = ContextCompat.getColor(viewHolder.itemView.context, R.color.gray_4d4d4d)
                    spannable.setSpan(ForegroundColorSpan(color), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(RelativeSizeSpan(0.7f), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else { null }
            viewHolder.textViewUnitsQuantity.setTextOrGone(recommendation.unitsQuantity)
            viewHolder.textViewUnitsTotalAreaRange.setSpannableOrHide(spannableString)
            viewHolder.textViewUnitsRoomsQuantityRange.setTextOrGone(recommendation.unitsRoomsQuantityRange)
            viewHolder.textViewUnitsRoomsQuantityRange
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_rooms,
                    0, 0, 0)
            // DEVELOPMENT postings always hide bathrooms and garages; other types pass both ranges
            // to setTextOrGone.
            if (recommendation.postingType?.postingType == "DEVELOPMENT") {
                viewHolder.textViewUnitsBathroomsQuantityRange.visibility = View.GONE
                viewHolder.textViewUnitsGaragesQuantityRange.visibility = View.GONE
            } else {
                viewHolder.textViewUnitsBathroomsQuantityRange.setTextOrGone(
                    recommendation.unitsBathroomsQuantityRange)
                viewHolder.textViewUnitsGaragesQuantityRange.setTextOrGone(
                    recommendation.unitsGaragesQuantityRange)
            }

            // Only the first operation type's first price is shown.
            val priceOperationTypes = recommendation.priceOperationTypes?.getOrNull(0)
            val price = priceOperationTypes?.prices?.getOrNull(0)

            // With no price, the ask-price string is shown; a price whose formattedPrice is null
            // leaves priceText null.
            val priceText = if (price == null)
                viewHolder.rootView.context.getString(R.string.listing_publish_ask_price)
            else
                price.formattedPrice?.let { text ->
                    if (text.contains("null")) {
                        val priceLabel = viewHolder.getItemString(
                            R.string.price_current)
                        priceLabel.plus(text.substring(4))
                    } else {
                        text
                    }
                }

            viewHolder.priceView.text = priceText

            // The expenses row uses the first feature whose id is "CFT6"; if none matches,
            // expensesText is null.
            val maintenanceFee = recommendation.features?.firstOrNull { it.feature.id == "CFT6" }
            val expensesText = maintenanceFee?.let { mainFeature ->
                val mValue = mainFeature.value
                // Without a loaded catalog only the value is shown, giving e.g. "500".
                val mText = viewHolder.featureState?.value?.let { feature ->
                    feature.findFeatureName(mainFeature).capitalize()
                }
                // With a catalog loaded, the value is followed by the feature's capitalized name
                // from findFeatureName.
                return@let if (mText != null) "$mValue $mText" else "$mValue"
            }
            viewHolder.textViewExpenses.setTextOrInvisible(
                expensesText)
            viewHolder.textViewAddress.setTextOrInvisible(recommendation.address)

            viewHolder.companyLogoView?.let {
                it.loadLogo(recommendation.publisher?.logoUrl)
            }

            // The approved badge depends only on isFeatureEnabled(), never on the recommendation
            // itself.
            val hasApprovedLabel =
                isFeatureEnabled()
            viewHolder.approvedBadgeView?.visibility = if (hasApprovedLabel) View.VISIBLE else View.GONE
            // premier must be exactly true; a null publisher or null premier hides the tag.
            viewHolder.premierTagView?.setVisibleOrGone(
                recommendation.publisher?.premier == true)
        }
    }

    /**
     * viewType is ignored: every row inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_posting_recommended,
                parent, false)
        return RecommendationViewHolder(
                inflatedView,
                fragmentManager,
                sharedPreferences,
                contactHelper,
                trackingHelper,
                featureState,
                recommendationListener,
                lifecycleOwner,
                isLikeEnabled,
                parentFragment)
    }

    /**
     * Carries the adapter's dependencies next to the row's views so handlers given only the
     * holder, such as LikeToggleAction, can reach recommendationListener and lifecycleOwner.
     */
    class RecommendationViewHolder(view: View,
                                   val fragmentManager: FragmentManager,
                                   val sharedPreferences: SharedPreferences,
                                   val contactHelper: FirebaseEventTracker?,
                                   val trackingHelper: AnalyticsEvent?,
                                   val featureState: LiveData<Catalog>?,
                                   val recommendationListener: PostingAdapter2.LeadListener,
                                   val lifecycleOwner: LifecycleOwner?,
                                   val isLikeEnabled: Boolean,
                                   val parentFragment: Fragment?
    ) : RecyclerView.ViewHolder(view) {
        /** Keeps one tap from opening the like dialog twice. */
        val clickGuard = ClickGuard()
        val rootView: View = view
        /**
         * Views are looked up once per holder; an id missing from the inflated layout yields null.
         */
        val photoView = view.findViewById<ImageView>(R.id.img)
        val pageIndicatorView = view.findViewById<TextView>(R.id.txt_page_indicator)
        val likeButton = view.findViewById<ImageButton>(R.id.btn_like)
        val priceView = view.findViewById<TextView>(R.id.txt_price)
        val textViewExpenses = view.findViewById<TextView>(R.id.txt_expenses)
        val addressStreetView = view.findViewById<TextView>(R.id.txt_address_street)
        val textViewAddress = view.findViewById<TextView>(R.id.txt_address)
        val textViewUnitsQuantity = view.findViewById<TextView>(R.id.txt_units_quantity)
        val textViewUnitsTotalAreaRange = view.findViewById<TextView>(R.id.txt_units_total_area_range)
        val textViewUnitsRoomsQuantityRange = view.findViewById<TextView>(R.id.txt_units_rooms_quantity_range)
        val textViewUnitsBathroomsQuantityRange = view.findViewById<TextView>(R.id.txt_units_bathrooms_quantity_range)
        val textViewUnitsGaragesQuantityRange = view.findViewById<TextView>(R.id.txt_units_garages_quantity_range)
        val companyLogoView = view.findViewById<ImageView>(R.id.img_logo_company)
        val approvedBadgeView = view.findViewById<ImageView>(R.id.img_approved)
        val premierTagView = view.findViewById<ImageView>(R.id.img_tag_premier)
    }
}
