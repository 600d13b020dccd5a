/*
 * Pairs a filter option with a mutable flag marking it selected.
 */
package app.alerts.create

import app.model.FilterOption2

data class FilterOptionItem(val type: FilterOption2, var selected: Boolean) {
    override fun toString(): String = "ListItemFilterOptions(type=$type, selected=$selected)"
}
