/*
 * Decides for DiffUtil whether two rows are the same entry and whether they need rebinding, either
 * for filter option rows (kind 0) or for location list rows (any other kind). Filter options count
 * as the same entry when their type ids match, and as unchanged when both selection and type are
 * equal. Location rows match only within their own subtype, except that a new suggestion row is
 * paired with an old plain location row. Headers match by title; the other rows match by location
 * id for identity and by selection plus location for contents.
 */
package app.onboarding.ui

import androidx.recyclerview.widget.DiffUtil
import app.alerts.create.FilterOptionItem
import app.search.LocationHeaderTitle
import app.search.LocationItem
import app.search.LocationListItem
import app.search.LocationParentItem
import app.search.LocationSuggestItem

// kind 0 compares filter options, any other kind compares location rows
class ItemDiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        0 -> {
            val oldOption = oldItem as FilterOptionItem
            val newOption = newItem as FilterOptionItem
            oldOption.selected == newOption.selected &&
                    oldOption.type == newOption.type
        }
        else -> {
            val oldLocation = oldItem as LocationListItem
            // Branching on the new item's subtype with no else relies on the when covering every
            // LocationListItem subtype, so a new subtype needs a branch here and in
            // areItemsTheSame.
            when (val newLocation = newItem as LocationListItem) {
                is LocationHeaderTitle -> oldLocation is LocationHeaderTitle &&
                        newLocation.title == oldLocation.title
                is LocationItem -> oldLocation is LocationItem &&
                        newLocation.selected == oldLocation.selected &&
                        newLocation.location == oldLocation.location
                is LocationParentItem -> oldLocation is LocationParentItem &&
                        newLocation.selected == oldLocation.selected &&
                        newLocation.location == oldLocation.location
                // a suggestion is compared against the plain location row it replaces
                is LocationSuggestItem -> oldLocation is LocationItem &&
                        newLocation.selected == oldLocation.selected &&
                        newLocation.location == oldLocation.location
            }
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        0 -> (oldItem as FilterOptionItem).type.id == (newItem as FilterOptionItem).type.id
        else -> {
            val oldLocation = oldItem as LocationListItem
            // Example: an old LocationItem with location id 7 and a new LocationSuggestItem with
            // id 7 count as the same entry, so the row is updated in place; two suggestion rows
            // never match, since the old side must be a LocationItem.
            when (val newLocation = newItem as LocationListItem) {
                is LocationHeaderTitle -> oldLocation is LocationHeaderTitle &&
                        newLocation.title == oldLocation.title
                is LocationItem -> oldLocation is LocationItem &&
                        newLocation.location.id == oldLocation.location.id
                is LocationParentItem -> oldLocation is LocationParentItem &&
                        newLocation.location.id == oldLocation.location.id
                is LocationSuggestItem -> oldLocation is LocationItem &&
                        newLocation.location.id == oldLocation.location.id
            }
        }
    }
}
