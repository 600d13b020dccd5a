package app.analytics

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

// A plain Application: REApp would start AppsFlyer with the app's key, and this test is about the tracker.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class FirebaseEventTrackerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val analytics = FirebaseAnalytics.getInstance(app)
    private val tracker = FirebaseEventTracker(analytics, app)

    private val lead = GenerateLeadEvent("4711", "L-9", "u-7", "Propiedad", "App", "3", "Premiere",
        "Ficha - Galeria Vertical", "Enviar mail", "Departamento", "Venta", "Si")

    /** What AppsFlyer logs for each event handed to it; with no dev key set it sends nothing. */
    private fun appsFlyerEvents() = ShadowLog.getLogs().count { it.msg.startsWith("[LogEvent/Launch]") }

    @Test
    fun `events are logged by name and params, and only leads also go to AppsFlyer`() {
        AppsFlyerLib.getInstance().setDebugLog(true)
        ShadowLog.clear()

        tracker.track(MapScreenViewEvent("No"))
        assertEquals(0, appsFlyerEvents())
        tracker.track(lead)
        assertEquals(1, appsFlyerEvents())

        val (screen, logged) = analytics.loggedEvents
        assertEquals("screen_view", screen.name)
        assertEquals("Mapa", screen.params!!.getString("custom_firebase_screen"))
        assertEquals("generate_lead", logged.name)
        assertEquals("L-9", logged.params!!.getString("lead_id"))
        assertEquals("Ficha", logged.params!!.getString("custom_firebase_screen"))
    }

    @Test
    fun `a lead's user id is set as user property before the lead is logged`() {
        tracker.track(lead)

        assertEquals("u-7", analytics.loggedEvents.single().userProperties["user_id_custom"])
    }
}
