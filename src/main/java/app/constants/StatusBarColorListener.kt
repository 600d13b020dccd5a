/*
 * Recolors the status bar each time the navigation destination changes. Onboarding and splash get
 * the status_bar color and a layout drawn under the status bar; every other destination gets
 * white.
 */
package app.constants

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.elriren.realestate.MainActivity
import com.elriren.realestate.wimoveis.R

class StatusBarColorListener(val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {

        var colorStatusBar: Int
        when (destination.id) {
            R.id.welcome_onboarding, R.id.splash_fragment -> {

                colorStatusBar = R.color.status_bar
                activity.window?.run {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                    // Assigning the value rather than or-ing it replaces any other system UI
                    // flags; the else branch never resets it, so these layout flags remain after
                    // leaving splash or onboarding.
                    decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        )
                }
            }
            else -> {
                colorStatusBar = R.color.white
                activity.window?.run {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                }
            }
        }

        // Resolves the color resource to an ARGB int; a null window leaves the bar unchanged.
        activity.window?.statusBarColor =
            activity.getColor(colorStatusBar)
    }
}
