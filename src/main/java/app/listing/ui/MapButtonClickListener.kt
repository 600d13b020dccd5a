/*
 * Handles clicks on the map screen's controls, with the constructor's event number fixing which
 * control the listener serves. Each branch except the last logs an analytics event, then changes
 * fragment state or views. Those changes cover resetting the map, centering on the device location
 * or asking for permission, toggling the drawing state with the location button's colors, and
 * hiding the card view.
 */
package app.listing.ui

import android.content.res.ColorStateList
import android.view.View
import app.analytics.MapCtaClickEvent
import app.analytics.SearchZoneMapEvent
import androidx.core.content.ContextCompat as AppContextHolder
import com.elriren.realestate.wimoveis.R

/** Handles the map screen's buttons; [event] selects which button this listener serves. */
public class MapButtonClickListener(val fragment: MapListingsFragment, val event: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (event) {
            0 -> {
                fragment.fbAnalytics.track(SearchZoneMapEvent())
                // Hides the clicked view itself, not a binding view, before the map state is
                // reset.
                view.visibility = View.GONE
                fragment.resetMapState()
            }
            1 -> {
                fragment.fbAnalytics.track(MapCtaClickEvent("Centrar ubicacion"))
                // checkSelfPermission returns 0 for PERMISSION_GRANTED, so the request runs only
                // when both fine and coarse location are missing. It then asks for fine location
                // only, with request code 1.
                if (AppContextHolder.checkSelfPermission(fragment.requireActivity(), "android.permission.ACCESS_FINE_LOCATION") != 0 && AppContextHolder.checkSelfPermission(fragment.requireActivity(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    fragment.requestPermissions(arrayOf("android.permission.ACCESS_FINE_LOCATION"), 1)
                } else {
                    // With permission held, the map's built-in my-location button is turned off
                    // before the last known location is requested.
                    fragment.googleMap?.uiSettings?.isMyLocationButtonEnabled = false
                    fragment.requestLastLocation()
                }
            }
            2 -> {
                fragment.fbAnalytics.track(MapCtaClickEvent("Dibujar en el mapa"))
                fragment.markersCleared = false
                // Each tap flips mapReady and sets markersCleared to false, whatever their
                // previous values.
                fragment.mapReady = !fragment.mapReady
                // The clicked view's tint is read, but the location button is the one recolored.
                // An orange match gives it a white background and an orange icon; anything else
                // gives the reverse.
                if (view.backgroundTintList == ColorStateList.valueOf(fragment.requireContext().getColor(R.color.orange_FF5500))) {
                    fragment.binding.locationButton.backgroundTintList = ColorStateList.valueOf(fragment.requireContext().getColor(R.color.white))
                    fragment.binding.locationButton.imageTintList = ColorStateList.valueOf(fragment.requireContext().getColor(R.color.orange_FF5500))
                } else {
                    fragment.binding.locationButton.backgroundTintList = ColorStateList.valueOf(fragment.requireContext().getColor(R.color.orange_FF5500))
                    fragment.binding.locationButton.imageTintList = ColorStateList.valueOf(fragment.requireContext().getColor(R.color.white))
                }
            }
            else -> fragment.binding.cardView.visibility = View.GONE
        }
    }
}
