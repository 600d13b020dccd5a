/*
 * Forwards a click to the multi-lead fragment's handleNavigation with a fixed position; any
 * selector other than 0 first records a MultileadBackEvent.
 */
package app.listing.ui

import android.view.View
import app.analytics.MultileadBackEvent
import com.elriren.realestate.listing.ui.PostMultiLeadFragment

class PostMultiLeadClickListener(
    private val fragment: PostMultiLeadFragment,
    private val position: Int,
    private val selector: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (selector) {
            0 -> {
                fragment.handleNavigation(position)
            }
            else -> {
                // The event is tracked before handleNavigation runs.
                fragment.fbAnalytics.track(MultileadBackEvent())
                fragment.handleNavigation(position)
            }
        }
    }
}
