/*
 * One feature to display; value and title are nullable, and color defaults to null.
 */
package app.alerts.create

data class DisplayableFeature(
    val id: String,
    val text: String,
    val value: String?,
    val title: String?,
    val color: Int? = null
)
