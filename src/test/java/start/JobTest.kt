/*
 * Base class that gives each job test its own stub server and helpers that launch the app at the
 * onboarding or at the home.
 */
package start

import app.network.BaseUrlInterceptor
import app.search.Filter
import com.elriren.realestate.wimoveis.R
import org.junit.After
import org.junit.Assert.assertTrue
import stubs.server.StubServer

/** Base of the job tests: the stand-in server the app talks to, and the app's first and later runs. */
abstract class JobTest {
    /**
     * Started in a field initializer, so each test instance gets a new server, and its base URL is
     * published under BaseUrlInterceptor.PROPERTY for the app to read.
     */
    protected val server = StubServer().start().also { System.setProperty(BaseUrlInterceptor.PROPERTY, it.baseUrl) }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so that no later test reaches a stopped server.
        System.clearProperty(BaseUrlInterceptor.PROPERTY)
    }

    /** The first run, at the onboarding; [search], when given, is kept as the search the onboarding ended with. */
    protected fun firstRun(search: Filter? = null) = AppLaunch().launch().apply {
        assertTrue(idleUntil { navController.currentDestination?.id == R.id.welcome_onboarding })
        // commit() writes synchronously, so the stored search is already on disk when a following
        // launch starts.
        search?.let { activity.sharedPreferences.edit().putString("latest_serialized_filter", Filter.getMoshiAdapter().toJson(it)).commit() }
    }

    /** A later run (onboarding done), at the home. */
    protected fun laterRun() = AppLaunch().launch().apply {
        assertTrue(idleUntil { navController.currentDestination?.id == R.id.home_fragment })
    }
}
