package com.elriren.realestate

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.auth2.Resource
import app.network.BaseUrlInterceptor
import com.elriren.realestate.common.vo.UpdateResponse
import com.elriren.realestate.wimoveis.R
import ib.SplashViewModel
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

    @Test
    fun launcherStartsMainActivityInjectedOnTheSplashAndTheAppIsUpToDate() {
        val launch = AppLaunch().launch()
        val activity = launch.activity
        assertTrue(activity.application is REApp)
        assertEquals(R.id.splash_fragment, launch.navController.currentDestination!!.id)

        assertTrue(launch.idleUntil { activity.viewModel.activityEvents.value !is Resource.Loading })
        assertEquals(UpdateResponse("UPDATED"), (activity.viewModel.activityEvents.value as Resource.Success).data)
        assertTrue(activity.credentialsProvider.clientAccessToken != null)
    }

    @Test
    fun splashCatalogLandsInRoom() {
        val launch = AppLaunch().launch()
        val catalog = ViewModelProvider(launch.activity, launch.activity.viewModelFactory).get(SplashViewModel::class.java).catalog
        catalog.observe(launch.activity, Observer { })
        assertTrue(launch.idleUntil { catalog.value is Resource.Success })

        assertTrue(catalog.value!!.data!!.realEstateTypes.any { it.id == "house" })
        val component = (launch.app as REApp)
        assertTrue(launch.activity.credentialsProvider.prefs.getString("local_currency_id", null) == "BRL")
    }

    @Test
    fun aServerInMaintenanceIsReportedAndTheMaintenanceScreenShows() {
        server.maintenance = true
        val launch = AppLaunch().launch()
        val catalog = ViewModelProvider(launch.activity, launch.activity.viewModelFactory).get(SplashViewModel::class.java).catalog
        catalog.observe(launch.activity, Observer { })
        assertTrue(launch.idleUntil { catalog.value is Resource.Maintenance })

        launch.navController.navigate(R.id.action_global_to_maintenance)
        launch.idleUntil { launch.screen is MaintenanceFragment }
        assertTrue(launch.visibleTexts().containsAll(listOf(
            launch.app.getString(R.string.maintenance_title), launch.app.getString(R.string.maintenance_go_to_portal))))
    }
}
