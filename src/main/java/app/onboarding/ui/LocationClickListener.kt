/*
 * Handles clicks for a location permission screen. Id 0 navigates to the location fragment; any
 * other id asks for fine location permission, or calls requestLocation on the fragment when the
 * permission is already granted.
 */
package app.onboarding.ui

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.elriren.realestate.wimoveis.R

class LocationClickListener(
    private val fragment: LocationPermissionFragment, private val id: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_location_fragment)
            }
            else -> {
                // When permission is not yet granted, the answer arrives later through the
                // fragment's permission result callback, not here.
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // 1411 is the request code for the location permission
                    fragment.requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1411
                    )
                } else {
                    fragment.requestLocation()
                }
            }
        }
    }
}
