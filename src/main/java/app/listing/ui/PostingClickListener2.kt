/*
 * Handles the like tap on a map posting card: it either sends the toggle, or stores the posting
 * and asks for login.
 */
package app.listing.ui

import android.view.View
import com.elriren.realestate.MainActivity
import com.elriren.realestate.db.PostingMiniForMap
import com.elriren.realestate.wimoveis.R

/**
 * The like button of the map's posting cards: a logged-in user toggles the like; otherwise the
 * posting is kept and the user is asked to log in, and the like is applied when the card shows
 * again.
 */
class PostingClickListener2(
    val posting: PostingMiniForMap,
    val holder: PostingListAdapter.PostingViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        // holder.isCompact picks the branch; posting.favorite is passed as the current state.
        if (holder.isCompact) {
            holder.toggleLike(posting.favorite, posting.postingId)
        } else {
            // Stored before the login request, and stored even when the host is not a MainActivity
            // and no login is asked.
            PostingListAdapter.placeholder = posting.postingId
            (holder.hostActivity as? MainActivity)?.let { activity -> activity.requestUserLogin(
                title = view.context.getString(R.string.login_from_favorites),
                onSuccess = RequestCodes.loginCallback(activity)
            ) }
        }
    }
}
