/*
 * Holds the arguments passed to the list filter option screen and rebuilds them from a navigation
 * Bundle.
 */
package app.onboarding.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ListFilterOptionFragmentArgs(
        val parameter: String = "",
        val multiple: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListFilterOptionFragmentArgs {
            // Sets the class loader before any value is read, so that the bundle unparcels with
            // this app's classes.
            bundle.setClassLoader(ListFilterOptionFragmentArgs::class.java.classLoader)
            var parameter = ""
            // A missing key keeps the default, but a key that is present with a null string throws
            // IllegalArgumentException.
            if (bundle.containsKey("parameter")) {
                parameter = bundle.getString("parameter")
                    ?: throw IllegalArgumentException(
                            "Argument \"parameter\" is marked as non-null but was " + "passed a null value."
                    )
            }
            // A missing multiple key yields false.
            val multiple: Boolean = bundle.containsKey("multiple") && bundle.getBoolean("multiple")
            return ListFilterOptionFragmentArgs(parameter, multiple)
        }
    }
}
