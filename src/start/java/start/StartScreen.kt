/*
 * start launches the app and runs the main looper until the launch has settled. It then prints the
 * application, activity, visited screens, current screen, update-check result and visible texts
 * from that launch. Finally it saves a picture of the whole window to the path StartApp placed
 * under PICTURE.
 */
package start

import androidx.fragment.app.Fragment
import app.auth2.Resource
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What StartApp runs inside the Robolectric sandbox: the app is started and shown once it has
 * settled (the update check answered and the start screen has handed over, or 10 s passed).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartScreen {

    @Test
    fun start() {
        val launch = AppLaunch().launch()
        // The destination shown at launch is taken as the splash, so any later change of
        // destination counts as the hand-over.
        val splash = launch.navController.currentDestination?.id
        val first = System.currentTimeMillis()
        // The timeout only relaxes the navigation condition. The update check must still have left
        // Loading for the wait to end.
        launch.idleUntil {
            launch.activity.viewModel.activityEvents.value !is Resource.Loading &&
                (launch.navController.currentDestination?.id != splash || System.currentTimeMillis() - first > 10_000)
        }
        val screen: Fragment? = launch.screen
        println("Application: ${launch.app.javaClass.name}")
        println("Activity: ${launch.activity.javaClass.name} (launcher intent)")
        println("Screens: ${launch.screens.joinToString(" -> ") { launch.activity.resources.getResourceEntryName(it) }}")
        // The !! fails the run if navigation has no current destination.
        println("Screen: ${screen?.javaClass?.name} (${launch.activity.resources.getResourceEntryName(launch.navController.currentDestination!!.id)})")
        println("Update check: ${launch.activity.viewModel.activityEvents.value}")
        if (launch.unbuiltScreens.isNotEmpty()) println("Not built yet, shown as placeholder: ${launch.unbuiltScreens}")
        println("Texts on the screen:")
        launch.visibleTexts().forEach { println("  $it") }
        val file = File(System.getProperty(PICTURE))
        // The decor view is drawn rather than the fragment's view, so everything in the window
        // appears in the picture.
        ScreenPicture.save(launch.activity.window.decorView, file)
        println("Picture: $file")
    }

    companion object {
        /**
         * System property key shared with StartApp that holds the PNG's absolute path. If the
         * property is unset, File(null) throws.
         */
        const val PICTURE = "start.picture"
    }
}
