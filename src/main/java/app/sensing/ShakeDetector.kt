package app.sensing

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.crash.CrashReporter
import app.integration.CallbackPair
import kotlin.math.sqrt

/**
 * [SensorEventListener] wrapper to trigger a callback when a shake is detected.
 */
class ShakeDetector : SensorEventListener {

    var listener: ShakeCallback? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashReporter.isObjectCrashing(this)) return
    }


    /**
     * Skips all work while the reporter marks this object as crashing, and routes any throwable
     * back to it.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (CrashReporter.isObjectCrashing(this)) return
        try {
            listener?.let {
                //calculate force of gravity
                val gX = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
                val gY = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
                val gZ = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()

                //Gforce will be 1 when there is no acceleration
                //Gforce will be 2 if we shake twice than 1G gravity
                val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)

                // Each axis is divided by standard gravity, so a device at rest reads about 1; 2.3
                // means a jolt of roughly 2.3 g. The listener must also be a CallbackPair or the
                // cast throws.
                if (gForce > 2.3)
                    (it as CallbackPair).enableForApp()
            }
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(e, this)
        }
    }

    interface ShakeCallback
}
