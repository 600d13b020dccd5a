/*
 * Each test gets a fresh stub server. The first test checks that REApp starts with the splash,
 * which stores the catalog in Room and sends a first run to onboarding and a later run home, and
 * that the update check ends as UPDATED. The second test puts the server in maintenance and
 * expects the maintenance screen with its texts.
 */
package com.elriren.realestate

import androidx.room.Room
import app.auth2.Resource
import app.network.BaseUrlInterceptor
import com.elriren.realestate.common.vo.UpdateResponse
import com.elriren.realestate.db.REDb
import com.elriren.realestate.wimoveis.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLaunch
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = StubServer().start().also { System.setProperty(BaseUrlInterceptor.PROPERTY, it.baseUrl) }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BaseUrlInterceptor.PROPERTY)
    }

    /**
     * The !! throws if there is no current destination.
     */
    private fun AppLaunch.destination() = navController.currentDestination!!.id

    @Test
    fun theSplashStoresTheCatalogThenTheFirstRunGoesToOnboardingAndLaterRunsHome() {
        val first = AppLaunch().launch()
        assertTrue(first.app is REApp)
        assertTrue(first.screen is SplashFragment)
        assertTrue(first.idleUntil { first.destination() != R.id.splash_fragment })
        assertEquals(R.id.welcome_onboarding, first.destination())

        // Opens realestate.db, the file the splash is expected to fill. Main-thread queries are
        // allowed because the test reads on the main thread, and the database is closed straight
        // after.
        val db = Room.databaseBuilder(first.app, REDb::class.java, "realestate.db").allowMainThreadQueries().build()
        // A "house" entry among the types shows the catalog was stored.
        assertTrue(db.realEstateDao().getRealEstateTypes().any { it.id == "house" })
        db.close()
        assertTrue(first.idleUntil { first.activity.viewModel.activityEvents.value !is Resource.Loading })
        assertEquals(UpdateResponse("UPDATED"), first.activity.viewModel.activityEvents.value!!.data)

        // Within one test the app's stored state remains, so this second launch counts as a later
        // run.
        val later = AppLaunch().launch()
        assertTrue(later.idleUntil { later.destination() != R.id.splash_fragment })
        assertEquals(R.id.home_fragment, later.destination())
    }

    @Test
    fun aServerInMaintenanceLeadsFromTheSplashToTheMaintenanceScreen() {
        server.maintenance = true
        val launch = AppLaunch().launch()
        assertTrue(launch.idleUntil { launch.screen is MaintenanceFragment })
        // The expected texts are read from string resources, so changes of wording do not break
        // the check.
        assertTrue(launch.visibleTexts().containsAll(listOf(
            launch.app.getString(R.string.maintenance_title), launch.app.getString(R.string.maintenance_go_to_portal))))
    }
}
