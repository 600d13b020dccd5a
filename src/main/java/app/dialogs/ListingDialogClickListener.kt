/*
 * Handles clicks on the broad-search alert dialog. Each click first tracks a
 * ClickModalAlertsEvent. Kind 0 records CERRAR_MODAL and only dismisses. Any other kind records
 * IR_FILTROS and navigates to the filter screen.
 */
package app.dialogs

import android.view.View
import app.analytics.ClickModalAlertsEvent
import app.analytics.ModalAction
import app.ui.navigateToDestination
import com.elriren.realestate.wimoveis.R

class ListingDialogClickListener(private val owner: BroadSearchAlertDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                owner.fbAnalytics.track(
                    ClickModalAlertsEvent(
                        ModalAction.CERRAR_MODAL
                    )
                )
                owner.dismiss()
            }
            else -> {
                owner.fbAnalytics.track(ClickModalAlertsEvent(ModalAction.IR_FILTROS)
                )
                // Navigation is requested before dismiss, while the dialog is still attached.
                owner.navigateToDestination(R.id.action_listing_to_filter)
                owner.dismiss()
            }
        }
    }
}
