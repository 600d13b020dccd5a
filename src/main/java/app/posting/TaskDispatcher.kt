/*
 * Supplies the street view camera listener that StreetViewFragment registers, as one fixed
 * instance.
 */
package app.posting

import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.StreetViewPanoramaCamera

/**
 * The app's branch of the merged app.integration.TaskDispatcher that StreetViewFragment uses: kind 16, its street view
 * camera listener. The other kinds are library code and stay there.
 */
class TaskDispatcher private constructor(@JvmField val _Kind: Int) : StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener {

    /**
     * Camera changes are ignored. _Kind is not read here, so every instance behaves the same.
     */
    override fun onStreetViewPanoramaCameraChange(camera: StreetViewPanoramaCamera) {
        // Street view camera moves need no handling.
    }

    /**
     * The private constructor leaves TASK_16 as the only instance; another kind cannot be made
     * from this class.
     */
    companion object {
        /** Kind 16 as StreetViewFragment names it: its street view camera listener. */
        @JvmField val TASK_16 = TaskDispatcher(16)
    }
}
