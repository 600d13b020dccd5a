/*
 * Immutable settings snapshot read from SharedPreferences; fromContext opens a fixed private
 * preferences file and hands it to fromPreferences, which reads each key with a default so missing
 * keys give fallback values instead of nulls.
 */
package app.base

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.maps.model.LatLng

data class UserConfig(
    val localCurrency: String,
    val localCurrencyId: String,
    val thousandSeparator: String,
    val defaultLocation: LatLng,
    val isTraspasoEnabled: Boolean
) {
    companion object {
        fun fromPreferences(sharedPreferences: SharedPreferences): UserConfig {
            val localCurrency = sharedPreferences.getString("local_currency_symbol", "") ?: ""
            val localCurrencyId = sharedPreferences.getString("local_currency_id", "") ?: ""
            val thousandSeparator = sharedPreferences.getString("thousands_separator", "") ?: "."

            // la longitud se guarda bajo la clave "ltg"
            val lat = sharedPreferences.getString("default_map_location_lat", "0")?.toDoubleOrNull() ?: 0.0
            // Coordinates are stored as strings and parsed; a missing or unparsable value such as
            // "abc" becomes 0.0, so with no saved location the result is (0.0, 0.0).
            val lng = sharedPreferences.getString("default_map_location_ltg", "0")?.toDoubleOrNull() ?: 0.0
            val defaultLocation = LatLng(lat, lng)
            val isTraspasoEnabled = sharedPreferences.getBoolean("is_traspaso_enabled", false)

            return UserConfig(localCurrency, localCurrencyId, thousandSeparator, defaultLocation, isTraspasoEnabled)
        }

        fun fromContext(context: Context): UserConfig {
            // Every call opens the same file name with MODE_PRIVATE, so all callers read one
            // shared preferences store.
            val sharedPreferences = context.getSharedPreferences("wimoveisWMBR_prod_shared_pref_3", Context.MODE_PRIVATE)
            return fromPreferences(sharedPreferences)
        }
    }
}
