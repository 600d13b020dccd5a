/*
 * Handles the alerts screen's toolbar taps: action 0 goes back through the activity, and any other
 * value navigates globally to home.
 */
package db

import android.view.View
import app.ui.navigateToDestination
import com.elriren.realestate.activity.ui.AlertsFragment
import com.elriren.realestate.wimoveis.R

/**
 * Any action other than ON_BACK acts as GO_TO_HOME.
 */
class AlertsFragmentClickListener(val fragment: AlertsFragment, val action: Int) : View.OnClickListener {
    companion object {
        const val ON_BACK = 0
        const val GO_TO_HOME = 1
    }

    override fun onClick(v: View) {
        when (action) {
            ON_BACK -> fragment.requireActivity().onBackPressed()
            else -> fragment.navigateToDestination(R.id.action_global_to_home)
        }
    }
}
