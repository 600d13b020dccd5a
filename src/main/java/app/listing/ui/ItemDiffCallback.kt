/*
 * Sends each item comparison of the listing lists to one of two callbacks, chosen once by kind.
 */
package app.listing.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * The item callbacks of the listing adapters under the one name the adapters use; kind picks the
 * items compared: 0 feature list items, 2 videos, and 1 (the default) map postings.
 */
class ItemDiffCallback<T : Any>(kind: Int = 1) : DiffUtil.ItemCallback<T>() {
    /**
     * Any kind besides 0 and 2, for example 5, behaves exactly as the default 1.
     */
    private val callback: DiffUtil.ItemCallback<Any> = when (kind) {
        0 -> PostingDiffCallback(0)
        2 -> ItemDiffCallback2(2)
        else -> PostingDiffCallback(1)
    }

    override fun areItemsTheSame(oldItem: T, newItem: T) = callback.areItemsTheSame(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T) = callback.areContentsTheSame(oldItem, newItem)
}
