/*
 * Watches shared preferences and pushes a fresh User into its UserLiveData when a contact field
 * changes.
 */
package app.listing

import android.content.SharedPreferences

import com.elriren.realestate.db.User

class UserPreferenceListener(private val owner: UserLiveData): SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Other keys, including a null key, are ignored. Each match rebuilds the whole user.
        when (key) {
            "first_name",
            "last_name",
            "email",
            "phone",
            "cell_phone" -> owner.value = User.fromPreferences(sharedPreferences)
        }
    }
}
