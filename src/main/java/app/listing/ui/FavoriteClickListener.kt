/*
 * Sends the favorites screen to a global destination on click, with the target fixed by the action
 * code given at construction.
 */
package app.listing.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.elriren.realestate.listing.ui.FavoritePostingFragment
import com.elriren.realestate.wimoveis.R

/**
 * The favorites screen's buttons, as on the other activity lists: action 0 (back) goes to the
 * activity screen, any other (the empty list's new search) goes home.
 */
class FavoriteClickListener(
    private val fragment: FavoritePostingFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only 0 is matched, so every other code, negative ones included, goes home; both calls
        // navigate with no arguments, options or extras.
        when (action) {
            0 -> NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_global_to_my_activity, null, null, null)
            else -> NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_global_to_home, null, null, null)
        }
    }
}
