/*
 * Handles taps on one alert row, choosing its behaviour from the action code the adapter gave it
 * at bind time. The frequency, switch-off and delete taps open a dialog on the holder's fragment
 * manager, passing the alert id and other values in a Bundle. The view tap and the switch-on tap
 * call the holder's AlertListener directly. The switch and view taps also send an analytics event
 * through the holder's tracker.
 */
package db

import android.os.Bundle
import android.view.View
import app.analytics.AlertInteractionEvent
import app.analytics.AlertManagementAction
import app.dialogs.AlertFrequencyDialog
import app.dialogs.DailyAlertDialog
import app.dialogs.DeactivateAlertDialog
import app.dialogs.DeleteAlertDialog
import app.model.AlertEntity

/**
 * action picks the onClick branch; any value outside 0 to 3, DELETE included, falls to the delete
 * branch.
 */
class AlertItemClickListener(val holder: AlertsAdapter.AlertViewHolder, val item: AlertEntity, val action: Int) : View.OnClickListener {
    companion object {
        const val DELETE = 4
        const val FREQUENCY = 1
        const val INMEDIATE = 2
        const val CHECK = 3
        const val VIEW = 0
    }

    override fun onClick(v: View) {
        when (action) {
            // The daily button opens the daily dialog with frequency "1", the value the adapter
            // shows as daily.
            FREQUENCY -> {
                val id = item.id
                val dialog = DailyAlertDialog()
                val bundle = Bundle()
                bundle.putString("CONST_ITEM_ID", id)
                bundle.putString("CONST_ALERT_FREQUENCY", "1")
                dialog.arguments = bundle
                holder.fragmentManager?.let { dialog.show(it, "RENotifyDailyDialogFragment") }
            }

            // The immediate button sends "0", the adapter's immediate value. If the holder's
            // fragment manager is null, no dialog appears and the tap does nothing.
            INMEDIATE -> {
                val id = item.id
                val dialog = AlertFrequencyDialog()
                val bundle = Bundle()
                bundle.putString("CONST_ITEM_ID", id)
                bundle.putString("CONST_ALERT_FREQUENCY", "0")
                dialog.arguments = bundle
                holder.fragmentManager?.let { dialog.show(it, "RENotifyInmediateDialogFragment") }
            }

            CHECK -> {
                // The switch has already flipped when onClick runs, so an unchecked switch here
                // means the user turned the alert off. The dialog then always gets state false.
                // Only the turn-on path notifies the listener directly.
                if (!holder.binding.emailSwitch.isChecked) {
                    holder.eventHandler?.track(AlertInteractionEvent(AlertManagementAction.DESACTIVADO))
                    val id = item.id
                    val state = holder.binding.emailSwitch.isChecked
                    val dialog = DeactivateAlertDialog()
                    val bundle = Bundle()
                    bundle.putString("CONST_ITEM_ID", id)
                    bundle.putBoolean("CONST_STATE", state)
                    dialog.arguments = bundle
                    holder.fragmentManager?.let { dialog.show(it, "REDeactivateNotifyEmailDialogFragment") }
                } else {
                    holder.eventHandler?.track(AlertInteractionEvent(AlertManagementAction.ACTIVADO))
                    // The value passed here is the post-click state, so it is always true on this
                    // path.
                    holder.listener.onAlertToggled(item.id, holder.binding.emailSwitch.isChecked)
                }

                // Revert the toggle made by the click itself
                holder.binding.emailSwitch.isChecked = !holder.binding.emailSwitch.isChecked
            }

            VIEW -> {
                holder.eventHandler?.track(AlertInteractionEvent(AlertManagementAction.VER))
                holder.listener.onViewPosting(item.serializedFilter)
            }

            else -> {
                val id = item.id
                val description = item.description
                val dialog = DeleteAlertDialog()
                val bundle = Bundle()
                bundle.putString("const_item_id", id)
                bundle.putString("const_item_description", description)
                dialog.arguments = bundle
                holder.fragmentManager?.let { dialog.show(it, "dialog") }
            }
        }
    }
}
