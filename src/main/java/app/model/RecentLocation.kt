/*
 * A recent location's title, type and payload, with a mutable id defaulting to 0.
 */
package app.model

data class RecentLocation(
    val title: String,
    val type: String,
    val payload: String,
    var id: Long = 0
)
