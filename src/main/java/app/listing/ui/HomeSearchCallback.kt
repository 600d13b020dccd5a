/*
 * Opens HomeFragment's create-alert prompt for the current filter parts and keyword, using "" for
 * a null keyword; without filter parts it does nothing.
 */
package app.listing.ui

import com.elriren.realestate.listing.ui.HomeFragment

internal class HomeSearchCallback(
    private val fragment: HomeFragment,
    private val keyword: String?,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.filterState.value?.lastFilterParts?.let {
            HomeFragment.showCreateAlert(
                fragment,
                it,
                keyword.orEmpty(),
                true,
            )
        }
    }
}
