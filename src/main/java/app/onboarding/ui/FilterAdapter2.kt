/*
 * Shows a location list that mixes header rows with selectable location rows. getItemViewType
 * sorts each item into 0 for headers or 1 for the three location kinds. onCreateViewHolder turns
 * that number into a TitleViewHolder or a data-bound LocationViewHolder. onBindViewHolder then
 * casts the holder back by item kind to fill the text, the arrow and check icons, and a fresh
 * ClickDispatcher.
 */
package app.onboarding.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemOptionBaseBinding
import app.search.LocationHeaderTitle
import app.search.LocationItem
import app.search.LocationListItem
import app.search.LocationParentItem
import app.search.LocationSuggestItem
import app.ui.setVisibleOrGone
import com.elriren.realestate.wimoveis.R
import app.dialogs.ClickDispatcher

class FilterAdapter2(private val listener: LocationSelectionListener) : ListAdapter<LocationListItem, RecyclerView.ViewHolder>(ItemDiffCallback(1) as DiffUtil.ItemCallback<LocationListItem>) {

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.txt_title)
    }

    class LocationViewHolder(val binding: ListItemOptionBaseBinding,
                             val listener: LocationSelectionListener
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            val typeCode = 0
        }

    }

    /**
     * With no else branch, these four cases must cover every LocationListItem, so a new item kind
     * needs a case here and a matching one in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is LocationHeaderTitle -> 0
        is LocationItem, is LocationParentItem, is LocationSuggestItem -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only because headers are paired with TitleViewHolder and all other items
        // with LocationViewHolder; changing one mapping alone throws ClassCastException.
        when (val item = getItem(position)) {
            is LocationHeaderTitle -> {
                holder as TitleViewHolder
                holder.titleView.text = item.title
            }
            is LocationItem -> {
                holder as LocationViewHolder
                holder.binding.titleText.text = item.location.name
                // A null hasChildren counts as false, which hides the arrow.
                holder.binding.nextIcon.setVisibleOrGone(item.location.hasChildren ?: false)
                holder.binding.checkedIcon.setVisibleOrGone(item.selected)
                // It is set on every bind, so a recycled row never keeps the previous item's click
                // target.
                holder.binding.clickListener = ClickDispatcher(item, holder)
            }

            is LocationSuggestItem -> {
                holder as LocationViewHolder
                val displayName = item.displayName
                // minOf keeps the span inside short names: "Rio" is coloured from 0 to 3, and an
                // empty name gets an empty span.
                val spannableString = SpannableString(displayName)
                val context: Context = holder.binding.root.context
                // Colours up to the first four characters with the primary colour
                spannableString.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.colorPrimary)),
                    0,
                    minOf(4, spannableString.length),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.binding.titleText.text = spannableString

                holder.binding.nextIcon.setVisibleOrGone(item.location.hasChildren ?: false)
                holder.binding.checkedIcon.setVisibleOrGone(item.selected)
                holder.binding.clickListener = ClickDispatcher(item, holder)
            }

            is LocationParentItem -> {
                holder as LocationViewHolder
                // The parent row shows the localized "all" text instead of a location name, and it
                // never shows the arrow.
                holder.binding.titleText.text = holder.itemView.context.getText(R.string.all)
                holder.binding.nextIcon.visibility = View.GONE
                holder.binding.checkedIcon.setVisibleOrGone(item.selected)
                holder.binding.clickListener = ClickDispatcher(holder, item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // Only header items produce 0; any other number gets the option row layout.
        0 -> {
            val inflator = LayoutInflater.from(parent.context)
            val view = inflator.inflate(R.layout.list_item_option_title, parent, false)
            TitleViewHolder(view)
        }
        else -> {
            // The row is inflated with attachToRoot false because RecyclerView attaches rows
            // itself.
            val binding = ListItemOptionBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LocationViewHolder(binding, listener)
        }
    }
}
