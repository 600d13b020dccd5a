/*
 * Describes deleting an account, sending the fixed Mi Cuenta screen label and the user id as event
 * parameters.
 */
package app.analytics

import android.os.Bundle

data class DeleteAccountEvent(
    val userId: String
) : BaseAnalyticsEvent() {

    override fun getName(): String = "delete_account"

    override val params: Bundle get() = Bundle().apply {
        putString("custom_firebase_screen", "Mi Cuenta")
        putString("user_id_custom", userId)
    }

    override fun toString(): String = "DeleteAccountIntention(userId=$userId)"
}
