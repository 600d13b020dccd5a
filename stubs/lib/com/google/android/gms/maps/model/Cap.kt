// Stands in for Google Maps' Cap (play-services-maps): how a line ends; this one is the plain butt end.
package com.google.android.gms.maps.model

open class Cap
