/*
 * Shows recent saved filters in a RecyclerView list, using PictureDiffCallback(1) to compare
 * SerializedFilter items. Each item is bound into a FilterViewHolder: its title, a flexbox chip
 * list built from its comma-separated description, and two click targets that each get an
 * AlertFilterClickListener with a different code. The listener and analytics tracker passed to the
 * adapter are handed to every holder it creates.
 */
package app.listing.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.model.SerializedFilter
import app.onboarding.ui.FilterChipsAdapter
import app.search.Filter
import com.elriren.realestate.widget.DisplayableFlexbox
import com.elriren.realestate.wimoveis.R

/**
 * The diff callback is cast to the SerializedFilter item type without a runtime check.
 */
class RecentFilterAdapter(
        val listener: OnFilterClickListener,
        val fbAnalytics: EventTracker)
    : ListAdapter<SerializedFilter, RecyclerView.ViewHolder>(
        PictureDiffCallback(1) as DiffUtil.ItemCallback<SerializedFilter>) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filter = getItem(position)

        val viewHolder: FilterViewHolder = holder as FilterViewHolder
        // Items with no title and no description are hidden. Other items are shown, so a recycled
        // holder that was hidden becomes visible again when it is reused for a non-empty item.
        if (filter.title.isEmpty() && filter.description.isEmpty()) {
            viewHolder.itemView.visibility = View.GONE
        } else {
            viewHolder.itemView.visibility = View.VISIBLE
        }
        viewHolder.titleText.text = filter.title

        // The description is split on bare commas without trimming, so "Pool, Garage" gives the
        // chips "Pool" and " Garage".
        if (filter.description.isNotBlank()) {
            viewHolder.adapter = FilterChipsAdapter(filter.description.split(","))
            viewHolder.filtersRecycler.run {
                layoutManager = DisplayableFlexbox(holder.itemView.context)
                adapter = viewHolder.adapter
            }
        }

        // Code 0 is for the layout and 1 for the alert card; both listeners are rebuilt on every
        // bind so they carry the current filter.
        viewHolder.searchFilterLayout.setOnClickListener(AlertFilterClickListener(viewHolder, filter, 0))

        viewHolder.alertCard.setOnClickListener(AlertFilterClickListener(viewHolder, filter, 1))
    }

    /**
     * There is only one view type, so every holder is built from the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val alertFilter = inflater.inflate(R.layout.list_item_recent_filter, parent, false)
        return FilterViewHolder(alertFilter, listener, fbAnalytics)
    }


    /**
     * fbAnalytics is a plain constructor parameter and is not kept as a property.
     */
    class FilterViewHolder(view: View,
                           val listener: OnFilterClickListener,
                           fbAnalytics: EventTracker)
        : RecyclerView.ViewHolder(view) {
        val filtersRecycler: RecyclerView = view.findViewById(R.id.recycler_filters)
        val titleText = view.findViewById<TextView>(R.id.txt_title)

        /**
         * Set only when a bound item has a non-blank description; reading it before then throws.
         */
        lateinit var adapter: FilterChipsAdapter

        val searchFilterLayout: ConstraintLayout = view.findViewById(R.id.constraintlayout_search_filter)
        val alertCard: CardView = view.findViewById(R.id.card_alert)

        init {
            // The looked-up view is not kept
            view.findViewById<View>(R.id.line_1)
        }


    }

    /**
     * The adapter holds this listener and passes it to each holder it creates.
     */
    interface OnFilterClickListener {
        fun onFilterSelectedItem(item: Filter)
        fun onFilterSelectedItemAt(item: Filter, position: Int)
    }

    /** The listener under the name the recent filters screen implements it by. */
    interface FilterListener : OnFilterClickListener
}
