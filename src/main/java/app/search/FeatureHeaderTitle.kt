/*
 * A feature list row that shows only a header title.
 */
package app.search

data class FeatureHeaderTitle(val title: String) : FeatureListItem()
