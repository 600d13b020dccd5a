/*
 * Reads the login screen's navigation argument from a Bundle. A missing title falls back to the
 * empty default, while a title key present with a null value is rejected with
 * IllegalArgumentException.
 */
package app.onboarding.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
    val title: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
            val _title : String?
            if (bundle.containsKey("title")) {
                _title = bundle.getString("title")
                if (_title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                _title = ""
            }
            return LoginFragmentArgs(_title)
        }
    }
}
