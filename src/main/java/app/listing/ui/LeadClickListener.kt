/*
 * Handles a click in the multi-lead contact screen by marking the contact session as sent,
 * tracking a close event and running the fragment's menu action for position.
 */
package app.listing.ui

import android.view.View
import app.analytics.MultileadCloseEvent
import state.ContactSessionFlags
import com.elriren.realestate.listing.ui.ContactMultiLeadFragment

class LeadClickListener(private val fragment: ContactMultiLeadFragment, private val position: Int, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Both kinds do the same three steps; only the order of tracking and flagging differs.
        when (kind) {
            0 -> {
                fragment.getFbAnalytics().track(MultileadCloseEvent())
                ContactSessionFlags.sent = true
                fragment.handleMenuAction(position)
            }

            else -> {
                ContactSessionFlags.sent = true
                fragment.getFbAnalytics().track(MultileadCloseEvent())
                fragment.handleMenuAction(position)
            }
        }
    }
}
