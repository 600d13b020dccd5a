/*
 * Click listener for a ContactedListingFragment: action 0 navigates to the my-activity
 * destination, and every other value navigates to home.
 */
package app.listing.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.elriren.realestate.listing.ui.ContactedListingFragment
import com.elriren.realestate.wimoveis.R

class NavClickListener2 constructor(
    private val fragment: ContactedListingFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any action other than 0, including negative values, takes the home branch.
        when (action) {
            0 ->
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_global_to_my_activity, null, null, null)
            else ->
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_global_to_home, null, null, null)
        }
    }
}
