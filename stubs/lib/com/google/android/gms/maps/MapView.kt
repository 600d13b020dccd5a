// A stand-in for Google Maps' MapView (play-services-maps): its map is drawn by Google Play services, which
// no machine here has, so this view shows an empty frame where the map would be.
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

    /** The real view creates its map here; this one has no map to create. */
    fun onCreate(savedInstanceState: Bundle?) {
    }
}
