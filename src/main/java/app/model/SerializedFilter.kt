/*
 * A filter's optional id, title, description and its data string.
 */
package app.model

data class SerializedFilter(
    val id: Int?,
    val title: String,
    val description: String,
    val data: String
)
