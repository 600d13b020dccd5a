/*
 * Tells DiffUtil that two FilterOption values are the same item when their ids match, and
 * unchanged only when equals holds.
 */
package app.onboarding.ui

import androidx.recyclerview.widget.DiffUtil
import app.model.FilterOption

class OptionDiffCallback : DiffUtil.ItemCallback<FilterOption>() {
    override fun areItemsTheSame(
        oldItem: FilterOption,
        newItem: FilterOption
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: FilterOption,
        newItem: FilterOption
    ): Boolean {
        return oldItem == newItem
    }
}
