/*
 * Shows filter options as chips in a RecyclerView, at most ten of them, each labelled with the
 * option's name and given a ClickDispatcher built from the item and this adapter. While
 * RoomLabelFlags.loaded is false, each bind also adds the bound option's name to the shared
 * RoomLabelHolder.labels list, so that list grows as chips are bound.
 */
package app.onboarding.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elriren.realestate.wimoveis.R
import app.databinding.ClickableIconBindingBase as ClickableIconBinding
import app.dialogs.ClickDispatcher
import holders.RoomLabelFlags
import holders.RoomLabelHolder
import kotlin.math.min
import app.model.FilterOption

open class ChipAdapter(
    val listener: FilterListener
) : ListAdapter<FilterOption, ChipAdapter.ChipViewHolder>(OptionDiffCallback()) {
    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {

        // Collect room labels.
        if (!RoomLabelFlags.loaded) {
            val roomLabels = RoomLabelHolder.labels
            val item = getItem(position)
            // Only names not yet in the list are added, so binding the same chip again, for
            // example after scrolling, leaves no duplicate.
            if (!roomLabels.contains(item.name)) {
                RoomLabelHolder.labels = roomLabels + item.name
            }
        }

        val item = getItem(position)

        val clickDispatcher = ClickDispatcher(item, this)
        holder.binding.labelText.text = item.name
        holder.binding.setClickListener(clickDispatcher)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipAdapter.ChipViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ClickableIconBinding =
            DataBindingUtil.inflate(inflater, R.layout.list_item_chip, parent, false)
        return ChipViewHolder(binding)
    }

    /**
     * Caps the count at ten: with 14 options only positions 0 to 9 are bound, and with 3 options
     * all 3 are, so binding and label collection never reach later items.
     */
    override fun getItemCount() = min(super.getItemCount(), 10)

    class ChipViewHolder(val binding: ClickableIconBinding) : RecyclerView.ViewHolder(binding.root)
}
