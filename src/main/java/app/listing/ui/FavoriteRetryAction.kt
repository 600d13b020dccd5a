/*
 * A function object that, when invoked, calls retry on the listing of the favorites fragment's
 * view model.
 */
package app.listing.ui

import com.elriren.realestate.listing.ui.FavoritePostingFragment

class FavoriteRetryAction(val fragment: FavoritePostingFragment): () -> Unit {
    override fun invoke() {
        fragment.viewModel.listing.retry()
    }


}
