/*
 * Handles taps on the alert-created screen, choosing by actionType. 0 returns home without
 * tracking. 1 tracks the back-to-search interaction and then returns home. Any other value tracks
 * the see-all interaction, opens the alerts screen and dismisses the fragment.
 */
package app.listing.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import app.analytics.AlertListAction
import app.analytics.SaveAlertInteractionEvent
import com.elriren.realestate.listing.ui.AlertCreateSuccessfulyFragment
import com.elriren.realestate.wimoveis.R

class AlertCreatedClickListener(val fragment: AlertCreateSuccessfulyFragment, val actionType:Int): View.OnClickListener {

    override fun onClick(view: View?) {

        when(actionType){
            0 -> fragment.findNavController().navigate(R.id.home_fragment, null, null, null)
            1 -> {fragment.fbAnalytics.track(SaveAlertInteractionEvent(AlertListAction.VOLVER_BUSQUEDA))
                fragment.findNavController().navigate(R.id.home_fragment, null, null, null)
            }
            else -> {
                fragment.fbAnalytics.track(SaveAlertInteractionEvent(AlertListAction.VER_TODAS))
                fragment.findNavController().navigate(R.id.to_alerts_fragment, null, null, null)
                // Only this branch dismisses the fragment; the two home branches only navigate.
                fragment.dismiss()
            }
        }
    }
}
