/*
 * Binds Multilead recommendations into cards showing photo, price, expenses, address, unit counts
 * and ranges, and publisher badges. The adapter only carries its constructor dependencies into
 * each view holder it creates. The holder resolves its views once, and onBindViewHolder fills them
 * for each position from getItem. Rows are diffed by MultileadDiffCallback when a new list is
 * submitted. The expenses label also reads the catalog LiveData's current value at bind time,
 * without observing it.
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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment as u_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvent
import app.analytics.FirebaseEventTracker
import app.dialogs.ClickDispatcher
import app.listing.Catalog
import app.listing.ui.PostingAdapter2 as UsernameViewModel
import app.ui.ClickGuard
import app.ui.getItemString
import app.ui.isFeatureEnabled
import app.ui.loadLogo
import app.ui.setSpannableOrHide
import app.ui.setTextOrGone
import app.ui.setTextOrInvisible
import app.ui.setVisibleOrGone
import com.elriren.realestate.common.vo.Multilead
import com.elriren.realestate.wimoveis.BuildConfig
import com.elriren.realestate.wimoveis.R

/**
 * Adapter that shows [Multilead] postings with the recommended posting layout.
 */
class MultileadAdapter(
    val fragmentManager: FragmentManager,
    val sharedPreferences: SharedPreferences,
    val unitsListener: FirebaseEventTracker?,
    val contactListener: AnalyticsEvent?,
    val featuresFormatter: LiveData<Catalog>?,
    val listener: UsernameViewModel.LeadListener,
    val lifecycleOwner: LifecycleOwner?,
    val isPremium: Boolean,
    val hostFragment: u_2?,
) : ListAdapter<Multilead, MultileadAdapter.MultileadViewHolder>(MultileadDiffCallback()) {

    /**
     * Keeps the adapter's dependencies per row so binding code and click handlers can reach them
     * through the holder alone.
     */
    class MultileadViewHolder(
        val view: View,
        val fragmentManager: FragmentManager,
        sharedPreferences: SharedPreferences,
        val unitsListener: FirebaseEventTracker?,
        contactListener: AnalyticsEvent?,
        val featuresFormatter: LiveData<Catalog>?,
        val listener: UsernameViewModel.LeadListener,
        val lifecycleOwner: LifecycleOwner?,
        val isPremium: Boolean,
        val hostFragment: u_2?
    ) : RecyclerView.ViewHolder(view) {
        /** Keeps one tap from opening the like dialog twice. */
        val clickGuard = ClickGuard()

        companion object {
            const val INITIAL_INDEX = 0
        }

        /**
         * All views are looked up once here, so onBindViewHolder does no view searching per bind.
         */
        val photo: ImageView = itemView.findViewById(R.id.img)
        val likeButton: ImageButton = itemView.findViewById(R.id.btn_like)
        val priceText: TextView = itemView.findViewById(R.id.txt_price)
        val textViewExpenses: TextView = itemView.findViewById(R.id.txt_expenses)
        val textViewAddress: TextView = itemView.findViewById(R.id.txt_address)
        val textViewUnitsQuantity: TextView = itemView.findViewById(R.id.txt_units_quantity)
        val textViewUnitsTotalAreaRange: TextView = itemView.findViewById(R.id.txt_units_total_area_range)
        val textViewUnitsRoomsQuantityRange: TextView = itemView.findViewById(R.id.txt_units_rooms_quantity_range)
        val textViewUnitsBathroomsQuantityRange: TextView = itemView.findViewById(R.id.txt_units_bathrooms_quantity_range)
        val textViewUnitsGaragesQuantityRange: TextView = itemView.findViewById(R.id.txt_units_garages_quantity_range)

        init {
            // Looked up but not kept
            itemView.findViewById<TextView>(R.id.txt_page_indicator)
            itemView.findViewById<TextView>(R.id.txt_address_street)
        }

        val companyLogo: ImageView = itemView.findViewById(R.id.img_logo_company)
        val approvedIcon: ImageView = itemView.findViewById(R.id.img_approved)
        val premierTagIcon: ImageView = itemView.findViewById(R.id.img_tag_premier)
    }

    /**
     * Inflates the recommended posting layout and creates its [MultileadViewHolder].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultileadViewHolder {
        // Passing parent with attachToRoot false applies the RecyclerView's layout params, leaving
        // attaching to the RecyclerView.
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.list_item_posting_recommended, parent, false)
        return MultileadViewHolder(inflater, fragmentManager, sharedPreferences, unitsListener, contactListener, featuresFormatter, listener, lifecycleOwner, isPremium, hostFragment)
    }

    /**
     * Binds the [Multilead] at [position] to the views of the [MultileadViewHolder].
     */
    override fun onBindViewHolder(holder: MultileadViewHolder, position: Int) {
        val multilead = getItem(position) ?: return

        //Uses the first picture URL of the posting inside the Multilead instance
        holder.photo?.loadLogo(multilead.pictures?.getOrNull(0)?.thumbnailUrl)

        // The like button is hidden for every row, though its heart icon and click dispatcher are
        // still set below from the favorite flag.
        holder.likeButton.visibility = View.GONE
        holder.likeButton?.setBackgroundResource(
            if (multilead.favorite) R.drawable.icn_heart_on
            else R.drawable.icn_heart_off
        )
        holder.likeButton.setOnClickListener(
            ClickDispatcher(
                multilead,
                holder
            )
        )

        // indexOf gives the position of the "m", so spanStart + 1 is the "2". For "50 - 120 m2",
        // indexOf is 9 and the spans cover index 10 only. Only the first "m2" is styled.
        val spanStart = multilead.unitsTotalAreaRange?.indexOf("m2") ?: -1
        val capital: SpannableString? =
            if (multilead.unitsTotalAreaRange != null && spanStart != -1) {
                SpannableString(multilead.unitsTotalAreaRange).apply {
                    // The three spans turn the "2" into a smaller, gray superscript, so the text
                    // reads as square meters.
                    setSpan(SuperscriptSpan(), spanStart + 1, spanStart + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(holder.itemView.context.getColor(R.color.gray_4d4d4d)),
                        spanStart + 1,
                        spanStart + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        RelativeSizeSpan(.7F),
                        spanStart + 1,
                        spanStart + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else null
        holder.textViewUnitsQuantity.setTextOrGone(multilead.unitsQuantity)
        // Receives null when the range is missing or has no "m2" in it.
        holder.textViewUnitsTotalAreaRange.setSpannableOrHide(capital)
        holder.textViewUnitsRoomsQuantityRange.setTextOrGone(multilead.unitsRoomsQuantityRange)
        // The rooms icon is added only when the IS_ZPAR build flag is false.
        if (!BuildConfig.IS_ZPAR) {
            holder.textViewUnitsRoomsQuantityRange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_rooms, 0, 0, 0)
        }

        // A null postingType counts as not a development, so its bathroom and garage ranges are
        // shown.
        if (multilead.postingType?.postingType != "DEVELOPMENT") {
            holder.textViewUnitsBathroomsQuantityRange.setTextOrGone(multilead.unitsBathroomsQuantityRange)
            holder.textViewUnitsGaragesQuantityRange.setTextOrGone(multilead.unitsGaragesQuantityRange)
        } else {
            // For developments both views are hidden whatever values the posting has.
            holder.textViewUnitsBathroomsQuantityRange.visibility = View.GONE
            holder.textViewUnitsGaragesQuantityRange.visibility = View.GONE
        }
        // Takes the first price of the first operation type. A null or empty list at either level
        // yields null and the ask-price text.
        val price = multilead.priceOperationTypes
            ?.getOrNull(0)
            ?.prices
            ?.getOrNull(0)
        holder.priceText.text = if (price == null)
            holder.view.context.getString(R.string.listing_publish_ask_price)
        else if (price.formattedPrice?.contains("null") == true)
            holder.getItemString(R.string.price_current) +
                    price.formattedPrice.substring(4)
        else price.formattedPrice

        // Expenses come from the first feature with code "CFT6", suffixed with a name looked up
        // from the catalog; while the catalog LiveData has no value only the value is shown.
        holder.textViewExpenses.setTextOrInvisible(
            multilead.features?.firstOrNull { it.feature.code == "CFT6" }?.let {
                // findFeatureName runs on the catalog's current value; if the LiveData has none
                // yet, name is null.
                val name = holder.featuresFormatter?.value?.run { findFeatureName(it).capitalize() }
                if (name != null) "${it.value} $name" else "${it.value}"
            }
        )
        holder.textViewAddress.setTextOrInvisible(multilead.address)
        // The logo is loaded for every publisher, independent of the premier and approved badges
        // below.
        holder.companyLogo?.loadLogo(multilead.publisher?.logoUrl)
        isFeatureEnabled()
        holder.approvedIcon?.visibility = View.GONE
        // Shown only when premier is exactly true; a null publisher or null flag hides it.
        holder.premierTagIcon?.setVisibleOrGone(multilead.publisher?.premier == true)
    }
}
