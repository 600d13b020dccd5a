package app.analytics

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FirebaseEventTrackerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val analytics = FirebaseAnalytics.getInstance(app)
    private val tracker = FirebaseEventTracker(analytics, app)

    private val lead = GenerateLeadEvent("4711", "L-9", "u-7", "Propiedad", "App", "3", "Premiere",
        "Ficha - Galeria Vertical", "Enviar mail", "Departamento", "Venta", "Si")

    /** What AppsFlyer logs for each event handed to it: before REApp has started it (no dev key set,
     *  it sends nothing) at once, after that from its own thread (what it sends goes to a closed local
     *  port in tests), so this waits up to 5 s for the count expected. Events are logged in order. */
    private fun appsFlyerEvents(expected: Int): Int {
        val deadline = System.currentTimeMillis() + 5_000
        var count: Int
        do {
            count = ShadowLog.getLogs().count {
                it.msg.startsWith("[LogEvent/Launch]") || it.msg.startsWith("******* sendTrackingWithEvent:")
            }
        } while (count < expected && System.currentTimeMillis() < deadline && Thread.sleep(20) == Unit)
        return count
    }

    @Test
    fun `events are logged by name and params, and only leads also go to AppsFlyer`() {
        AppsFlyerLib.getInstance().setDebugLog(true)
        ShadowLog.clear()

        tracker.track(MapScreenViewEvent("No"))
        assertEquals(0, appsFlyerEvents(0))
        tracker.track(lead)
        assertEquals(1, appsFlyerEvents(1))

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
