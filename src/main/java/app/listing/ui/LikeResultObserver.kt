/*
 * Handles the result of a like or unlike request on a posting, and only a Resource.Success changes
 * anything. On success it stores the inverse of liked through the view holder's listener. In LIKE
 * mode it also refreshes the listener and shows a LikeDialogFragment, provided the listener is
 * enabled and a fragment manager exists.
 */
package app.listing.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import app.auth2.Resource
import app.dialogs.LikeDialogFragment

class LikeResultObserver(val owner: PostingListAdapter.PostingViewHolder,
                         val postingId: String,
                         val liked: Boolean,
                         val mode: Int) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        if (mode == LIKE) {
            // The cast throws ClassCastException for any emission that is not a Resource, so this
            // observer fits only a source that emits Resource values.
            response as Resource<*>
            when (response) {
                is Resource.Success<*> -> {
                    owner.listener?.setLiked(postingId, !liked)
                    owner.listener?.run {
                        if (isEnabled()) {
                            refresh()

                            owner.fragmentManager?.run {
                                val likedDialogFragmentArgs = Bundle().apply {
                                    putString("posting_id", postingId)
                                    // The dialog receives the new state, the inverse of the liked
                                    // value given at construction.
                                    putBoolean("like", !liked)
                                }

                                LikeDialogFragment().apply {
                                    arguments = likedDialogFragmentArgs
                                    onAccept = null
                                }.show(this, "dialog")
                            }
                        }
                    }
                }
                else -> {}
            }
        } else {
            response as Resource<*>
            if (response is Resource.Success<*>) {
                owner.listener?.setLiked(postingId, !liked)
            }
        }
    }

    private companion object {
        private const val LIKE = 0
    }
}
