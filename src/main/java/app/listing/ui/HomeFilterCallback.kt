/*
 * When invoked, reads the last filter parts from HomeFragment's listLiveDataFilter and passes them
 * to showCreateAlert with serializedFilterId and the session state. It does nothing when the value
 * or its parts are null.
 */
package app.listing.ui

import app.ui.hasSession
import com.elriren.realestate.listing.ui.HomeFragment

internal class HomeFilterCallback(
    private val homeFragment: HomeFragment,
    private val serializedFilterId: String,
) : () -> Unit {
    override fun invoke() {
        val items = homeFragment.viewModel.listLiveDataFilter.value?.getLastFilterParts()
        items?.let {
            HomeFragment.showCreateAlert(
                homeFragment,
                items,
                serializedFilterId,
                homeFragment.hasSession()
            )
        }
    }
}
