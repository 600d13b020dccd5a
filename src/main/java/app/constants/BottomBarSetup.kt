/*
 * Connects a bottom navigation view to the fragment's NavController through CallbackPair; if no
 * controller is found, the exception is logged and the bar keeps no listener.
 */
package app.constants

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.constants.CallbackPair
import app.ui.logError
import com.google.android.material.bottomnavigation.BottomNavigationView

fun Fragment.configureBottomBar(bottomBar: BottomNavigationView) {
    try {
        val navHostFragment = NavHostFragment.findNavController(this)

        bottomBar.setOnNavigationItemSelectedListener(CallbackPair(navHostFragment, this))
    } catch (e: Exception) {
        logError("configureBottomBar ", e)
    }
}
