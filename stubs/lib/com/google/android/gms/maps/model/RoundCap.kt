// Stands in for Google Maps' RoundCap (play-services-maps): a round line end.
package com.google.android.gms.maps.model

class RoundCap : Cap()
