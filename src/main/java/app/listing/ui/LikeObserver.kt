/*
 * Reacts to the result of a like or unlike request for one posting shown in a PostingViewHolder.
 * On a Resource.Success it tells the holder's leadListener the posting's new liked state, the
 * opposite of liked. With kind 0 it can also record an add-favourite analytics event and,
 * depending on leadListener.isAuthenticated(), call onSessionExpired and show a
 * LikeDialogFragment. Any kind other than 0 only updates the liked state.
 */
package app.listing.ui

import app.listing.ui.PostingAdapter2.PostingViewHolder
import app.analytics.AddFavouriteListingEvent
import app.analytics.AlertCreationStage
import app.search.Filter
import android.os.Bundle
import androidx.lifecycle.Observer
import app.ui.toOperationString
import app.auth2.Resource
import app.dialogs.LikeDialogFragment

class LikeObserver(
    val owner: PostingViewHolder,
    val postingId: String,
    val liked: Boolean,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // kind 0 runs the full path. Any other value only flips the liked state.
        when (kind) {
            0 -> {
                val holder = owner
                val id = postingId
                val wasLiked = liked
                // Here the value is cast, not checked. A non-Resource value throws
                // ClassCastException. Null passes the cast and fails the Success check, so nothing
                // happens.
                val resource = value as Resource<*>?
                if (resource is Resource.Success<*>) {
                    // The new state is the inverse of the one captured at construction. For
                    // example, liked = true gives setLiked(id, false).
                    holder.leadListener.setLiked(id, !wasLiked)
        
                    // The event is tracked only when the holder has filterParams. That object is
                    // the tracker that receives it.
                    holder
                        .filterParams
                        ?.let { trackr ->
                            val stage = AlertCreationStage.CREADO
                            // With no contact source, the event gets an empty source.
                            val source = holder.contactSource ?: ""
                            // operation stays null when there is no last filter or its searchType
                            // is null.
                            val operation = Filter
                                .lastFilter
                                ?.let { filr -> filr.searchType?.toOperationString() }
        
                            AddFavouriteListingEvent(stage, source, operation)
                                .let { trackr.track(it) }
                        }
        
                    if (holder.leadListener.isAuthenticated()) {
                        holder.leadListener.onSessionExpired()
        
                        val bundle = Bundle()
                        bundle.putString("posting_id", id)
                        // The dialog receives the same inverted state that was just passed to
                        // setLiked.
                        bundle.putBoolean("like", !wasLiked)
        
                        val manager = holder.fragmentManager
                        val likeDialog = LikeDialogFragment ()
        
                        likeDialog.arguments = bundle
                        likeDialog.onAccept = null
        
                        likeDialog.show(manager, "dialog")
                    }
                }
            }
            else -> {
                // An is-check is used here, so a value that is not a Resource is ignored.
                if (value is Resource.Success<*>) {
                    owner.leadListener.setLiked(postingId, !liked)
                }
            }
        }
    }
}
