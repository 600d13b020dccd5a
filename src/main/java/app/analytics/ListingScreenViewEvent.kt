/*
 * Describes a view of the listing screen, sent as screen_view with operation, property type,
 * province and login flag; category and city are always sent as NA.
 */
package app.analytics

import android.os.Bundle

class ListingScreenViewEvent(
    val province: String,
    val operation: String,
    val propertyType: String,
    val isLogged: String
) : DefaultAnalyticsEvent() {
    override fun getName(): String = "screen_view"

    override val params: Bundle get() = Bundle().apply {
        putString("custom_firebase_screen", "Listado")
        putString("category_listing", "NA")
        putString("operation_type", operation)
        putString("property_type", propertyType)
        putString("province", province)
        putString("city", "NA")
        putString("is_logged", isLogged)
    }
}
