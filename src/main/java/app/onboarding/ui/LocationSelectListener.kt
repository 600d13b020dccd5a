/*
 * Forwards a tapped location row to the options listener. Mode 0 expects a first-level location
 * item and reports it as selected. Any other mode expects a recent location item and reports it as
 * an option click.
 */
package app.onboarding.ui

import android.view.View
import app.search2.SearchListItem

internal class LocationSelectListener(
    val listener: LocationOptionsAdapter.OptionListener,
    val location: SearchListItem,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                listener.onLocationSelected((location as SearchListItem.FirstLevelLocationItem).location)
            }

            else -> {
                listener.onOptionClicked((location as SearchListItem.RecentLocationItem).location)
            }
        }
    }
}
