/*
 * Shows ListItemPension rows, each with its pension title and a check icon tied to the item's
 * selected flag. Rows arrive through the ListAdapter base's submitList. That base diffs each new
 * list against the old one off the main thread, using the callback passed to the constructor. Each
 * bind builds a ClickDispatcher from the adapter and the row's item and sets it on the row
 * binding, so a recycled row dispatches for the item it now shows.
 */
package app.onboarding.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ClickDispatcher
import app.search2.ListItemPension
import app.ui.setVisibleOrGone
import app.databinding.ListItemOptionBaseBinding
import com.elriren.realestate.db.FeatureSpecificationValue

class FeatureFilterAdapter(val listener: OnValueClickListener) : ListAdapter<ListItemPension,
        FeatureFilterAdapter.FilterViewHolder>(FilterItemDiffCallback(0) as DiffUtil.ItemCallback<ListItemPension>) {

    interface OnValueClickListener {
        fun onValueSelected(value: FeatureSpecificationValue)
    }

    class FilterViewHolder(val binding: ListItemOptionBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = getItem(position)

        val clickListener = ClickDispatcher(this, item)
        holder.binding.apply {
            titleText.text = item.pension.title
            checkedIcon.setVisibleOrGone(item.selected)
            setClickListener(clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemOptionBaseBinding.inflate(inflater, parent, false)

        return FilterViewHolder(binding)
    }
}
