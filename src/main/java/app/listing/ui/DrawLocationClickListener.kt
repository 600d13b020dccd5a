/*
 * Handles three kinds of click on the location-drawing screen, chosen by caseId: 0 goes back, 1
 * saves the drawn points as a DrawLocation sort and leaves the screen, and any other id toggles
 * drawing mode. The listener keeps no state of its own and works only through fields on its owning
 * fragment.
 */
package app.listing.ui

import android.content.res.ColorStateList
import android.view.View
import com.elriren.realestate.listing.ui.DrawLocationFragment
import com.elriren.realestate.wimoveis.R
import app.search.DrawLocation
import androidx.navigation.fragment.NavHostFragment

class DrawLocationClickListener(val owner: DrawLocationFragment, val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View) {

        when (caseId) {
            0 -> owner.requireActivity().onBackPressed()

            1 -> {
                val latLngList = owner.viewModel.pointsData.value
                // When pointsData is null, no sort is set, but the screen is still popped; with
                // inclusive true, popBackStack also removes location_fragment itself.
                latLngList?.let { list ->
                    val drawLocation = DrawLocation(list)
                    owner.filterViewModel.setSort(drawLocation)
                }
                NavHostFragment.findNavController(owner).popBackStack(R.id.location_fragment, true)
            }
            else -> {
                owner.isMapReady = !owner.isMapReady

                // The current mode is read from the clicked view's tint rather than from
                // isMapReady. A primary background flips to white with a primary icon, and any
                // other tint flips to the reverse.
                val isEnabled = v.backgroundTintList == ColorStateList
                    .valueOf(owner.requireContext().getColor(R.color.newColorPrimary))
                if (isEnabled) {
                    owner.drawButton?.backgroundTintList = ColorStateList
                        .valueOf(owner.requireContext().getColor(R.color.white))
                    owner.drawButton?.imageTintList =
                        ColorStateList.valueOf(owner.requireContext().getColor(R.color.newColorPrimary))
                } else {
                    owner.drawButton?.backgroundTintList = ColorStateList
                        .valueOf(owner.requireContext().getColor(R.color.newColorPrimary))
                    owner.drawButton?.imageTintList =
                        ColorStateList.valueOf(owner.requireContext().getColor(R.color.white))
                }
            }
        }
    }
}
