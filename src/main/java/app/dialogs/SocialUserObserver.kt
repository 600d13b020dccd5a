/*
 * Copies a user's email, first and last name, phone and cellphone into shared preferences, then
 * reads them back into five UserField values. When the Resource carries no user, nothing changes.
 */
package app.dialogs

import android.content.SharedPreferences
import androidx.lifecycle.Observer
import com.elriren.realestate.db.User
import app.auth2.Resource
import base.UserField

class SocialUserObserver(val prefsEditor: SharedPreferences.Editor, val emailUser: UserField<String>, val dialog: AskUserInfoDialog, val nameUser: UserField<String>, val lastNameUser: UserField<String>, val phoneUser: UserField<String>, val cellPhoneUser: UserField<String>) : Observer<Any> {
    override fun onChanged(o: Any) {
        val resource = o as Resource<*>
        val user = resource.data as User?

        if (user != null) {
            // A null user field passed to putString counts as removing that key, so the later
            // getString returns the empty default, e.g. a null phone gives phoneUser.value = "".
            prefsEditor.putString("emailSocialLogin", user!!.email)
            prefsEditor.putString("socialFirstName", user!!.firstName)
            prefsEditor.putString("socialLastName", user!!.lastName)
            prefsEditor.putString("phoneUser", user!!.phone)
            prefsEditor.putString("cellphoneUser", user!!.cellPhone)

            // apply updates the in-memory values at once, so the reads below see them, but only if
            // prefsEditor was taken from dialog.sharedPreferences itself.
            prefsEditor.apply()

            emailUser.value = dialog.sharedPreferences.getString("emailSocialLogin", "")
            nameUser.value = dialog.sharedPreferences.getString("socialFirstName", "")
            lastNameUser.value = dialog.sharedPreferences.getString("socialLastName", "")
            phoneUser.value = dialog.sharedPreferences.getString("phoneUser", "")
            cellPhoneUser.value = dialog.sharedPreferences.getString("cellphoneUser", "")

        }
    }
}
