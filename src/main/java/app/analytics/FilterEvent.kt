/*
 * Describes a filter being applied on the search screen, sending the filter type, the logged-in
 * flag and the location term, all as plain strings.
 */
package app.analytics

import android.os.Bundle

data class FilterEvent(
    val filterName: String,
    val isLoging: String,
    val locations: String
) : DefaultAnalyticsEvent() {

    override fun getName(): String = "filter"

    override val params: Bundle get() = Bundle().apply {
        putString("custom_firebase_screen", "Buscar")
        putString("filter_type", filterName)
        // The logged-in flag is passed through as text, not as a Boolean.
        putString("is_logged", isLoging)
        putString("terminoUbicacion", locations)
    }

    override fun toString(): String =
        "FilterUbicationEvent(filterName=$filterName, isLoging=$isLoging, locations=$locations)"
}
