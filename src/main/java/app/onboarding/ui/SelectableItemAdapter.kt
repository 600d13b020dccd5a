/*
 * Shows filter options as a selectable list in which each row displays the option type's name and,
 * when selected, a check icon. ListAdapter diffs submitted lists with ItemDiffCallback in filter
 * option mode. Each bound row gets, as its layout click listener, a ClickDispatcher built from
 * this adapter and that row's item.
 */
package app.onboarding.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.alerts.create.FilterOptionItem
import app.dialogs.ClickDispatcher
import app.databinding.ListItemOptionBaseBinding
import app.model.FilterOption2
import app.ui.setVisibleOrGone

/**
 * The cast to a typed callback is unchecked; it holds because this adapter only hands
 * FilterOptionItem values to the kind 0 branch.
 */
class SelectableItemAdapter(
        val listener: OnItemClickListener
) : ListAdapter<FilterOptionItem, SelectableItemAdapter.ItemViewHolder>(
        ItemDiffCallback(0) as DiffUtil.ItemCallback<FilterOptionItem>
) {

    class ItemViewHolder(binding: ListItemOptionBaseBinding) :
            RecyclerView.ViewHolder(binding.root) {

        val binding: ListItemOptionBaseBinding = binding
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        getItem(position)?.let { filterOption ->
            val itemEvents = ClickDispatcher(this, filterOption)
            holder.binding.run {
                this.titleText.setText(filterOption.type.name)
                this.checkedIcon.setVisibleOrGone(filterOption.selected)
                // A fresh dispatcher is made on every bind, so a recycled row reports its current
                // item and not the one it showed before.
                this.clickListener = itemEvents
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder(
            ListItemOptionBaseBinding.inflate(
                    LayoutInflater.from(
                            parent.context
                    ), parent, false
            )
    )

    /**
     * The adapter holds this callback as listener; it receives a FilterOption2.
     */
    interface OnItemClickListener {

        fun onItemClick(filterOption: FilterOption2)
    }
}
