/*
 * Shared click listener for the location fragment. Modes 0 to 3 navigate to the draw, multiple,
 * address and suggested location screens, mode 4 goes back, and any other mode starts a near-me
 * lookup.
 */
package app.onboarding.ui

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.elriren.realestate.onboarding.ui.LocationFragment
import com.elriren.realestate.wimoveis.R

internal class LocationClickListener3(
    val fragment: LocationFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_location_to_draw_location)

            1 -> NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_location_to_multiple_location)

            2 -> NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_location_to_address_location)

            3 -> NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_location_to_suggested_location)

            // Calling onBackPressed on the activity leaves this screen the way the system back key
            // would.
            4 -> fragment.requireActivity().onBackPressed()
            else ->
                // ask for the location permission first, otherwise request the location directly
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Request code 1411 is what the fragment's permission result callback
                    // receives, so any handling there must match it. On this path the click itself
                    // does not call requestLocation.
                    fragment.requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        1411
                    )
                } else fragment.requestLocation()
        }
    }
}
