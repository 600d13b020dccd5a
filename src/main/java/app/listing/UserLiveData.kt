/*
 * Exposes the user stored in shared preferences as LiveData. While observers are active,
 * UserPreferenceListener publishes a rebuilt user back through setValue.
 */
package app.listing

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import com.elriren.realestate.db.User

class UserLiveData(private val sharedPreferences: SharedPreferences): LiveData<User>() {
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly.
     */
    private val preferenceListener = UserPreferenceListener(this)

    // Lets the preference listener publish updated users
    public override fun setValue(value: User?) {
        super.setValue(value)
    }

    override fun onActive() {
        // Reloading on activation picks up edits made while inactive, when no listener was
        // registered.
        value = User.fromPreferences(sharedPreferences)
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onInactive() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }
}
