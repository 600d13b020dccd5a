// Stands in for Google Maps' SupportStreetViewPanoramaFragment (play-services-maps): Play services can't run here, so the fragment shows an empty frame and hands its callbacks a panorama that draws nothing.
package com.google.android.gms.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class SupportStreetViewPanoramaFragment : Fragment() {

    private val panorama = StreetViewPanorama()
    private val pending = mutableListOf<OnStreetViewPanoramaReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    /** The panorama is ready once the fragment has its view; callbacks asked for earlier wait until then. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post {
            pending.forEach { it.onStreetViewPanoramaReady(panorama) }
            pending.clear()
        }
    }

    fun getStreetViewPanoramaAsync(callback: OnStreetViewPanoramaReadyCallback) {
        val root = view
        if (root == null) pending.add(callback) else root.post { callback.onStreetViewPanoramaReady(panorama) }
    }
}
