/*
 * Reacts to the result of a like or discard request made from the posting gallery. Only a
 * successful Resource changes anything: the posting's liked flag in the gallery's view model is
 * flipped and an analytics event is tracked. Mode 0 also tracks the favourite event and may show a
 * LikeDialogFragment, while every other mode tracks a gallery event instead.
 */
package app.posting

import android.os.Bundle
import androidx.lifecycle.Observer
import app.analytics.AddFavouriteFichaEvent
import app.analytics.AlertFormAction
import app.analytics.PostingGalleryEvent
import app.auth2.Resource
import app.dialogs.LikeDialogFragment
import app.search.Filter
import app.ui.toOperationString

class LikeDiscardObserver(
    val owner: PostingGalleryFragment,
    val postingId: String,
    val liked: Boolean,
    val mode: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) = when (this.mode) {
        0 -> {
            val it = this.owner
            val id = this.postingId
            val liked2 = this.liked
            // A null or non-Resource value makes this cast throw.
            val resource = t as Resource<*>
            if (resource is Resource.Success<*>) {
                // liked holds the state from before the request, so storing its negation records
                // the new state.
                it.viewModel.setLiked(id, !liked2)
                val fbAnalytics = it.getFbAnalytics()
                // This is null when there is no last filter or the filter has no search type.
                val t2: String? = Filter.lastFilter?.searchType?.let { type -> toOperationString(type) }
                fbAnalytics.track(AddFavouriteFichaEvent(AlertFormAction.CREADO, t2))
                if (it.viewModel.isAuthenticated()) {
                    it.viewModel.onSessionExpired()
                    val bundle = Bundle()
                    bundle.putString("posting_id", id)
                    bundle.putBoolean("like", !liked2)
                    val dialog = LikeDialogFragment()
                    dialog.arguments = bundle
                    dialog.onAccept = null
                    dialog.show(it.requireFragmentManager(), "dialog")
                }
            }
            Unit
        }
        else -> {
            val it = this.owner
            val postingId = this.postingId
            val liked = this.liked
            val resource = t as Resource<*>
            if (resource is Resource.Success<*>) {
                it.viewModel.setLiked(postingId, !liked)
                it.getFbAnalytics().track(PostingGalleryEvent(0))
            }
            Unit
        }
    }
}
