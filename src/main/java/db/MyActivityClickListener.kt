package db

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.elriren.realestate.activity.ui.MyActivityFragment
import com.elriren.realestate.wimoveis.R

/**
 * The action is one of the companion constants, in the order MyActivityFragment hands them to
 * its labels; any value other than those four opens the alerts screen.
 */
class MyActivityClickListener(val fragment: MyActivityFragment, val action: Int) : View.OnClickListener {
    companion object {
        const val GO_VIEWED = 4
        const val GO_FAVORITES = 0
        const val GO_CONTACTED = 2
        const val GO_HIDDEN = 1
        const val GO_ALERTS = 3
    }

    override fun onClick(v: View) {
        when (action) {
            // Each destination is reached through the nav controller of the host fragment with no
            // arguments.
            GO_VIEWED -> NavHostFragment.findNavController(fragment).navigate(R.id.to_viewed_listing_fragment, null)
            GO_FAVORITES -> NavHostFragment.findNavController(fragment).navigate(R.id.to_favorities_listing_fragment, null)
            GO_CONTACTED -> NavHostFragment.findNavController(fragment).navigate(R.id.to_contacted_listing_fragment, null)
            GO_HIDDEN -> NavHostFragment.findNavController(fragment).navigate(R.id.to_hidden_posting_fragment, null)
            else -> NavHostFragment.findNavController(fragment).navigate(R.id.to_alerts_fragment, null)
        }
    }
}
