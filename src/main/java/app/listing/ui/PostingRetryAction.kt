/*
 * Invokes the retry function of the FavoritePostingFragment view model's listing when called as a
 * no-argument function.
 */
package app.listing.ui

import com.elriren.realestate.listing.ui.FavoritePostingFragment
import kotlin.jvm.internal.Lambda

class PostingRetryAction(val fragment: FavoritePostingFragment) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.listing.retry.invoke()
    }

}
