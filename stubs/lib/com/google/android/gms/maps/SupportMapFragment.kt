// Stands in for Google Maps' SupportMapFragment (play-services-maps): Play services can't draw the map here, so the
// fragment shows an empty frame and hands its callers a GoogleMap that keeps what they set.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

open class SupportMapFragment : Fragment() {
    private var map: GoogleMap? = null
    private val pending = mutableListOf<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ready = GoogleMap(view)
        map = ready
        // As with Play services, the callbacks run later on the main thread, once the screens
        // around the map have finished setting up, not inside the view's creation.
        Handler(Looper.getMainLooper()).post {
            if (map === ready) pending.toList().forEach { it.onMapReady(ready) }
            pending.clear()
        }
    }

    override fun onDestroyView() {
        map = null
        super.onDestroyView()
    }

    /** The callback runs once the fragment's view exists, or at once when it already does. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        val ready = map
        if (ready != null) callback.onMapReady(ready) else pending.add(callback)
    }

    companion object {
        /** The options carry nothing the stand-in map uses. */
        @JvmStatic
        fun newInstance(options: GoogleMapOptions) = SupportMapFragment()
    }
}
