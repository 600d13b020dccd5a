/*
 * Turns a tap on a bottom-bar item into a navigate call on the captured NavController. Each of the
 * four bar items maps to a destination or a global action.
 */
package app.constants

import android.view.MenuItem
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elriren.realestate.wimoveis.R

/**
 * The bottom bar's item-selected handler: each item navigates with the fragment's NavController.
 * (The app's branch of the merged app.integration.CallbackPair.)
 */
class CallbackPair private constructor(
    @JvmField val one: Any?,
    @JvmField val zero: Any?
) : BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * The fragment is stored in zero, but item selection never reads it.
     */
    constructor(navController: NavController?, activity: androidx.fragment.app.Fragment?) : this(navController as Any?, activity as Any?)

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The cast smart-casts one to NavController for the calls below. A null controller throws
        // here, so the public constructor needs a non-null one.
        one as NavController
        val destination = when (item.itemId) {
            R.id.bottom_bar_home -> R.id.action_global_to_home
            R.id.bottom_bar_search -> R.id.new_search_fragment
            R.id.bottom_bar_activity -> R.id.action_global_to_my_activity
            R.id.bottom_bar_my_profile -> R.id.my_profile_fragment
            else -> return false
        }
        one.navigate(destination)
        // Returning true tells the bar to show the tapped item as selected. Unknown ids return
        // false from the when above without navigating.
        return true
    }
}
