/*
 * Publishes the latest stored search filter as LiveData that follows SharedPreferences changes,
 * but only while someone observes it.
 */
package app.account

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * What the listing offers to save as an alert: the latest search.
 */
class AlertSource(sharedPreferences: SharedPreferences) {
    val alerts = AlertAvailability(sharedPreferences)
}

class AlertAvailability(private val sharedPreferences: SharedPreferences) {
    /**
     * The serialized filter of the latest search with results (LocationFilterAction stores it),
     * published while observed and again whenever it changes.
     */
    val alertAvailable: LiveData<String?> = object : LiveData<String?>() {
        // Kept in a field because SharedPreferences holds its listeners weakly; changes to other
        // keys are ignored.
        private val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
            if (key == KEY) value = preferences.getString(KEY, null)
        }

        override fun onActive() {
            // Read before registering, so a new observer gets the stored filter at once, even if
            // it never changes later.
            value = sharedPreferences.getString(KEY, null)
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        }

        override fun onInactive() {
            // No updates are pushed while there are no active observers.
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    companion object {
        private const val KEY = "latest_serialized_filter"
    }
}
