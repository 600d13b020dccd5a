// Stands in for Google Maps' SupportMapFragment (play-services-maps): Play services can't draw the map here, so the
// fragment shows an empty frame and hands its callers a GoogleMap that keeps what they set.
package com.google.android.gms.maps

import android.os.Bundle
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
        pending.toList().forEach { it.onMapReady(ready) }
        pending.clear()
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
}
