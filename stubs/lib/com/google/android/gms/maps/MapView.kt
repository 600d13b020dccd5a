// A stand-in for Google Maps' MapView (play-services-maps): its map is drawn by Google Play services, which
// no machine here has, so this view shows an empty frame where the map would be and hands out a GoogleMap stand-in.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The real view creates its map here; this one makes it when it is first asked for. */
    fun onCreate(savedInstanceState: Bundle?) {
    }

    private val map by lazy { GoogleMap(this) }

    /** The map keeps what its callers set; it is ready at once. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        callback.onMapReady(map)
    }
}
