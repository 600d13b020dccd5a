/*
 * Shows ListingSearch values as radio buttons with string-resource labels and passes the tapped
 * value to SearchTypeListener. Lists are diffed with SearchTypeDiffCallback. Only DEVELOPMENT,
 * TRASPASO, TEMPORARY and AUCTION_BR have labels, so binding any other value throws.
 */
package ui.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.wimoveis.R

internal class SearchTypeAdapter(private val listener: SearchTypeListener) : ListAdapter<ListingSearch, SearchTypeAdapter.SearchTypeViewHolder>(SearchTypeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTypeViewHolder =
            SearchTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_filter_option, parent, false))

    override fun onBindViewHolder(holder: SearchTypeViewHolder, position: Int) {
        val searchType = getItem(position)

        searchType?.run {
            // Captures the item bound now, so a recycled holder reports its new item after
            // rebinding.
            val clickListener = View.OnClickListener { listener.onSearchTypeSelected(this@run) }
            holder.radioButton.apply {
                // Throws IllegalArgumentException for any other type at bind time, so a submitted
                // list must hold only the four mapped values.
                setText(when(this@run) {
                    ListingSearch.DEVELOPMENT   -> R.string.home_btn_development
                    ListingSearch.TRASPASO      -> R.string.home_btn_traspaso
                    ListingSearch.TEMPORARY     -> R.string.home_btn_temporary
                    ListingSearch.AUCTION_BR    -> R.string.home_btn_auction
                    else -> throw IllegalArgumentException("Search type not supported: ${this@run}")
                })
            }
            // Set on every bind, replacing the listener left by the holder's previous item.
            holder.radioButton.setOnClickListener(clickListener)
        }
    }

    class SearchTypeViewHolder(rootView: View): RecyclerView.ViewHolder(rootView) {
        /**
         * Looked up once per holder, not on each bind.
         */
        val radioButton: RadioButton = rootView.findViewById(R.id.radio_button)
    }

    interface SearchTypeListener {
        fun onSearchTypeSelected(searchType: ListingSearch)
    }

}
