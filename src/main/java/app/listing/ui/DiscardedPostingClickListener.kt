/*
 * A click listener built with a fragment and an index. On a click it picks one global navigation
 * action from the index and runs it through that fragment's NavController.
 */
package app.listing.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.elriren.realestate.listing.ui.DiscardedPostingFragment
import com.elriren.realestate.wimoveis.R

class DiscardedPostingClickListener(
    val fragment: DiscardedPostingFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(me: View?) {
        // Only index 0 goes to the my-activity destination. Every other index, negative ones
        // included, goes to home.
        when (index) {
            0 -> {
                val fragment = fragment
                val INITIAL_STATE = DiscardedPostingFragment.INITIAL_STATE
                // No arguments, options or extras are passed, so the destination gets an empty
                // argument set.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_my_activity, null, null, null)
            }
            else -> {
                val fragment = fragment
                val INITIAL_STATE = DiscardedPostingFragment.INITIAL_STATE
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_home, null, null, null)
            }
        }
    }
}
