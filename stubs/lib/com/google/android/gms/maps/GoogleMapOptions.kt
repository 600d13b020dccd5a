// Stands in for Google Maps' GoogleMapOptions (play-services-maps): Play services can't run here; the app passes the default options.
package com.google.android.gms.maps

class GoogleMapOptions
