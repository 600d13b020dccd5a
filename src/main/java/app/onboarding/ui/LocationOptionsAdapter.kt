/*
 * Renders a mixed list of section titles and selectable locations, diffed by ListAdapter, and
 * reports taps through OptionListener. getItemViewType returns a layout resource id, which
 * onCreateViewHolder uses to build either a plain title holder or a data-bound item holder.
 * onBindViewHolder then casts the holder to match. First-level locations show a check when
 * selected and recent locations never do. Each item row gets a LocationSelectListener tagged 0 or
 * 1 for these two kinds.
 */
package app.onboarding.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemOptionBaseBinding
import app.model.RecentLocation
import app.search2.SearchListItem
import app.ui.setVisibleOrGone
import com.elriren.realestate.db.FirstLevelLocations
import com.elriren.realestate.wimoveis.R

class LocationOptionsAdapter(val listener: OptionListener) :
    ListAdapter<SearchListItem, LocationOptionsAdapter.OptionViewHolder>(
        FilterItemDiffCallback(1) as DiffUtil.ItemCallback<SearchListItem>
    ) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {

        // Layout ids double as view types, so any type other than the title layout falls through
        // to the item holder.
        return if (viewType == R.layout.list_item_option_title)
            OptionViewHolder.TitleViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_option_title,
                    parent,
                    false
                )
            )
        else {
            OptionViewHolder.ItemViewHolder(
                ListItemOptionBaseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

    }


    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        getItem(position).let {
            // Titles are told apart here the same way as in getItemViewType, which keeps these
            // casts consistent with the holders that onCreateViewHolder built.
            if (it is SearchListItem.TitleItem) {
                (holder as OptionViewHolder.TitleViewHolder).titleView.setText(it.title)
            } else {
                val binding = (holder as OptionViewHolder.ItemViewHolder).binding
                when (it) {
                    is SearchListItem.FirstLevelLocationItem -> {
                        binding.titleText.setText(it.location.name)
                        binding.imgChecked.setVisibleOrGone(it.selected)
                        // A new listener is set on every bind, so a recycled row never keeps the
                        // previous item's click target.
                        binding.setClickListener(
                            LocationSelectListener(
                                listener,
                                it,
                                0
                            )
                        )
                    }
                    is SearchListItem.RecentLocationItem -> {
                        binding.titleText.setText(it.location.title)
                        // Hiding the check explicitly stops a recycled row from keeping the check
                        // of a selected first-level location.
                        binding.imgChecked.setVisibleOrGone(false)
                        binding.setClickListener(
                            LocationSelectListener(
                                listener,
                                it,
                                1
                            )
                        )
                    }
                    else -> {
                    }
                }
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        getItem(position).let {
            return if (it is SearchListItem.TitleItem) {
                R.layout.list_item_option_title

            } else {
                R.layout.list_item_option
            }
        }

    }

    sealed class OptionViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        class TitleViewHolder(itemView: View) : OptionViewHolder(itemView) {
            val titleView: TextView = itemView.findViewById(R.id.txt_title)
        }

        class ItemViewHolder(
            val binding: ListItemOptionBaseBinding
        ) : OptionViewHolder(binding.root)
    }

    /**
     * Both methods default to doing nothing, so an implementation can override only the one it
     * needs.
     */
    interface OptionListener {
        fun onOptionClicked(selected: RecentLocation) {}
        fun onLocationSelected(selected: FirstLevelLocations) {}
    }
}
