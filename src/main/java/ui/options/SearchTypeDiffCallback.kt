/*
 * Compares search types by reference for both checks, so only the same instance counts as
 * unchanged.
 */
package ui.options

import androidx.recyclerview.widget.DiffUtil
import com.elriren.realestate.common.vo.ListingSearch

class SearchTypeDiffCallback : DiffUtil.ItemCallback<ListingSearch>() {
    override fun areItemsTheSame(oldItem: ListingSearch, newItem: ListingSearch): Boolean = oldItem === newItem

    override fun areContentsTheSame(oldItem: ListingSearch, newItem: ListingSearch): Boolean = oldItem === newItem

}
