/*
 * Tells RecyclerView's DiffUtil whether two rows are the same entry and whether they look the
 * same, with the row type fixed once by kind. Kind 0 treats every item as a pension row and any
 * other kind as a search list item, so an item of the other type makes the casts throw
 * ClassCastException.
 */
package app.onboarding.ui

import androidx.recyclerview.widget.DiffUtil
import app.search2.ListItemPension
import app.search2.SearchListItem

// kind 0 compares pension rows, any other kind compares search list items
class FilterItemDiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        0 -> (oldItem as ListItemPension) == (newItem as ListItemPension)
        else -> (oldItem as SearchListItem) == (newItem as SearchListItem)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        0 -> (oldItem as ListItemPension).pension.id == (newItem as ListItemPension).pension.id
        else -> {
            val oldEntry = oldItem as SearchListItem
            val newEntry = newItem as SearchListItem
            // Only pension entries can match: any other search list item, even compared with
            // itself, yields false, so DiffUtil handles it as a removal plus an insertion rather
            // than a change.
            oldEntry is SearchListItem.PensionItem && newEntry is SearchListItem.PensionItem &&
                    oldEntry.pension.id == newEntry.pension.id
        }
    }
}
