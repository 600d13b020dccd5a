package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.elriren.realestate.MainActivity
import com.elriren.realestate.wimoveis.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app as Android does, inside a Robolectric sandbox: the Application of the manifest
 * (Robolectric has created it), then the activity that the manifest's launcher intent names.
 */
class AppLaunch {
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Set by launch; reading activity, navController or screen earlier throws.
     */
    lateinit var controller: ActivityController<out Activity>

    val activity: MainActivity get() = controller.get() as MainActivity

    /** The destinations shown since the start, by id. */
    val screens = mutableListOf<Int>()

    /** Screens of the graph whose class is not built yet: shown as a placeholder that names them. */
    val unbuiltScreens = mutableListOf<String>()

    /** extras: those a notification's intent carries, when given. */
    fun launch(extras: Bundle? = null): AppLaunch {
        // Registered before the activity is built, so onActivityPreCreated sets the factory ahead
        // of onCreate and before any fragment is created; it also covers every activity created
        // afterwards.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager?.fragmentFactory = PlaceholderForUnbuilt()
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // Null when the manifest declares no launcher activity, and the !! then throws.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        extras?.let { intent.putExtras(it) }
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup runs create, start, postCreate, resume and visible, so the first screen is shown
        // on return.
        controller = Robolectric.buildActivity(activityClass, intent).setup()
        // NavController calls a new listener at once with the current destination, so the start
        // screen is the first id recorded.
        navController.addOnDestinationChangedListener { _, destination, _ -> screens.add(destination.id) }
        return this
    }

    /** Runs the main looper until done() holds (the app's background work posts back to it), at most 20 s. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // Runs every task already due on the main looper, including those background threads
            // posted since the last pass.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            // Sleeps between passes so background threads can post back.
            Thread.sleep(20)
        }
        return false
    }

    val navController get() = (activity.supportFragmentManager.findFragmentById(R.id.navigation_host) as NavHostFragment).navController

    /** The screen shown now: the fragment on top of the navigation host. */
    val screen: Fragment? get() = (activity.supportFragmentManager.findFragmentById(R.id.navigation_host) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /** The texts of the visible views, top to bottom as laid out. */
    fun visibleTexts(root: View = activity.window.decorView): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // A hidden or gone view drops its whole subtree, children included.
            if (view.visibility != View.VISIBLE) return
            // Blank texts are skipped; EditText is a TextView, so typed input is listed too.
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    private inner class PlaceholderForUnbuilt : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment = try {
            // Builds the class by name with its no-argument constructor; a missing class or such
            // constructor fails with InstantiationException.
            super.instantiate(classLoader, className)
        } catch (e: Fragment.InstantiationException) {
            unbuiltScreens.add(className)
            UnbuiltScreen().apply { name = className }
        }
    }

    /** Stands for a screen whose class is not built yet, and names it. */
    class UnbuiltScreen : Fragment() {
        var name = ""
        /**
         * Shows the full class name followed by "(not built yet)", which visibleTexts then
         * reports.
         */
        override fun onCreateView(inflater: android.view.LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            TextView(inflater.context).apply { text = "$name (not built yet)" }
    }
}
