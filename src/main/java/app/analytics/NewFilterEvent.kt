/*
 * Describes a "filter" analytics event. Each read of params builds a new Bundle with the fixed
 * screen "Buscar" plus the filter name, value and login flag.
 */
package app.analytics

import android.os.Bundle
import android.util.Log

data class NewFilterEvent(
    val filterName: String,
    val isLoging: String,
    val valorFiltro: String
) : DefaultAnalyticsEvent() {

    override fun getName(): String = "filter"

    override val params: Bundle get() {
        val bundle = Bundle().apply { putString("custom_firebase_screen", "Buscar") }
        bundle.putString("filter_type", filterName)
        bundle.putString("filter_value", valorFiltro)
        bundle.putString("is_logged", isLoging)
        // This debug line is written on every read of params, not once per event.
        Log.d("NuevoFIiltro", "$filterName : $valorFiltro")

        return bundle
    }
}
