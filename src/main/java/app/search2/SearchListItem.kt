/*
 * Defines the row kinds of the location search list: first-level locations with a mutable selected
 * flag, recent searches, pension values and section titles. Being data classes, rows compare by
 * their properties, so two location rows that differ only in the selected flag are not equal.
 */
package app.search2

import app.model.RecentLocation
import com.elriren.realestate.db.FeatureSpecificationValue
import com.elriren.realestate.db.FirstLevelLocations

sealed class SearchListItem {
    data class FirstLevelLocationItem(val location: FirstLevelLocations, var selected: Boolean) :
        SearchListItem() {
        override fun toString(): String = "FirstLevelLocation(location=$location, selected=$selected)"
    }

    data class RecentLocationItem(val location: RecentLocation) :
        SearchListItem()

    data class PensionItem(val pension: FeatureSpecificationValue) : SearchListItem()

    data class TitleItem(val title: String) :
        SearchListItem() {
        override fun toString(): String = "ListItemTitle(title=$title)"
    }
}
