// Stands in for Google Maps' BitmapDescriptor (play-services-maps): the image of a marker, a bitmap or a drawable resource.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor internal constructor(val bitmap: Bitmap?, val resourceId: Int)
