// Stands in for Google Maps' JointType (play-services-maps): how the segments of a line meet.
package com.google.android.gms.maps.model

object JointType {
    const val DEFAULT = 0
    const val BEVEL = 1
    const val ROUND = 2
}
