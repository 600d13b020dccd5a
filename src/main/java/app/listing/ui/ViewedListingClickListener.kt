/*
 * Click listener for the viewed-listings fragment that navigates through the host's NavController:
 * type 0 opens the my-activity destination and any other type opens home.
 */
package app.listing.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.elriren.realestate.listing.ui.ViewedListingFragment
import com.elriren.realestate.wimoveis.R

class ViewedListingClickListener(
    val fragment: ViewedListingFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The null arguments mean no bundle, nav options or navigator extras.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_to_my_activity, null, null, null)
            }
            else -> {
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_to_home, null, null, null)
            }
        }
    }
}
