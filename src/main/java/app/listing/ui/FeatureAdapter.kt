/*
 * Shows a list of feature options with section headers in a RecyclerView. getItemViewType maps
 * each FeatureListItem to view type 0 for a header or 1 for a feature. onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder fills it, coloring the part of the name that matches
 * the item's highlight and showing a check mark when the item is selected. Clicks on a feature row
 * go to a ClickDispatcher built from this adapter and the bound item.
 */
package app.listing.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemOptionBaseBinding
import app.dialogs.ClickDispatcher
import app.search.FeatureHeaderTitle
import app.search.FeatureListItem
import app.search.ItemFeature
import app.ui.setVisibleOrGone
import app.ui.stripAccents2
import com.elriren.realestate.db.Feature
import com.elriren.realestate.wimoveis.R

class FeatureAdapter(
    val listener: FeatureClickListener,
) : ListAdapter<FeatureListItem, RecyclerView.ViewHolder>(ItemDiffCallback(0)) {

    class ItemViewHolder(val binding: ListItemOptionBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView = itemView.findViewById<TextView>(R.id.txt_title)
    }


    /**
     * The casts below hold only because getItemViewType and onCreateViewHolder pair header items
     * with TitleViewHolder and feature items with ItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listItem = getItem(position)
        when (listItem) {
            is FeatureHeaderTitle -> {
                (holder as TitleViewHolder).titleView.text = listItem.title
            }

            is ItemFeature -> {
                val holder = holder as ItemViewHolder
                // A new dispatcher is made on every bind, so a recycled row reports the item it
                // currently shows rather than the one it showed before.
                val listener = ClickDispatcher(this, listItem)
                val binding = holder.binding
                val name = listItem.getFeatureId()
                val highlight = listItem.highlight
                // Match the highlight against the name with accents removed, ignoring case
                val index = if (highlight != null) {
                    name.stripAccents2().indexOf(highlight, 0, ignoreCase = true)
                } else {
                    -1
                }
                // The span is placed on the original name at the index found in the
                // accent-stripped name. For example, name Salão with highlight sala matches Salao
                // at index 0, so the orange span covers characters 0 to 4, the text Salã.
                if (highlight != null && index >= 0) {
                    val spannable = SpannableString(name)

                    val context = binding.root.context
                    val color = context.getColor(R.color.orange_F55200)
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        index,
                        index + highlight.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.titleText.text = spannable
                } else {
                    binding.titleText.text = name
                }
                binding.imgChecked.setVisibleOrGone(listItem.selected)
                binding.setClickListener(listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val titleView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_option_title, parent, false)
                TitleViewHolder(titleView)
            }

            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ListItemOptionBaseBinding.inflate(inflater, parent, false)
                return ItemViewHolder(binding)
            }
        }
    }

    interface FeatureClickListener {
        fun onFeatureClick(feature: Feature)
    }

    /**
     * The when has no else branch, so these two checks cover every FeatureListItem.
     * onCreateViewHolder treats any type other than 0 as a feature row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FeatureHeaderTitle -> 0
            is ItemFeature -> 1
        }
    }
}
