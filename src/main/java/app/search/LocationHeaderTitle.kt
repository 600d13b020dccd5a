/*
 * A location list row that holds only a header title string.
 */
package app.search

data class LocationHeaderTitle(val title: String) : LocationListItem()
