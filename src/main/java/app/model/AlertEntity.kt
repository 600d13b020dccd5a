/*
 * Holds a saved alert: its frequency, description, serialized filter and email flag.
 */
package app.model

data class AlertEntity(
    val id : String,
    val frequency : String,
    val description : String,
    val serializedFilter : String,
    val emailNotification : Boolean
)
