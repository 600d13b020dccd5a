/*
 * Handles taps on the gallery's like and discard buttons, choosing the branch by type. Both
 * branches read the current posting from owner.viewModel and do nothing when it is absent. When
 * the posting's flag is false, the button gets its "on" icon and is animated. A signed-in user's
 * change then goes to owner.toggleLike or toggleDiscarded. Without a session, the id and an action
 * name go into PostingGalleryFragment's shared pending fields and MainActivity is asked for login.
 * Last, the background is set again from the flag.
 */
package app.posting

import android.view.View
import android.view.animation.Animation
import app.analytics.AddFavouriteFichaEvent
import app.analytics.AlertFormAction
import app.search.Filter
import state.AppState
import app.ui.hasSession
import app.ui.toOperationString
import com.elriren.realestate.MainActivity
import com.elriren.realestate.wimoveis.R

class PostingActionClickListener(
  val owner: PostingGalleryFragment,
  val animation: Animation?,
  val type: Int) : View.OnClickListener {

  override fun onClick(v: View?) {
    // type 0 handles the like button, any other value the discard button
    when (type) {
      0 -> {
        // This is set before the null check, so it changes even when no posting is loaded.
        AppState.origin = "Favoritos"
        val posting = owner.viewModel.bsrePosting?.value?.data
        if (posting != null) {
          val like = posting.favorite
          var art = R.drawable.icn_heart_on
          if (!like) {
            owner.btnLike.setBackgroundResource(R.drawable.icn_heart_on)
            owner.btnLike.startAnimation(animation)
          }
          if (owner.hasSession()) {
            owner.toggleLike(posting.id, posting.favorite)
          } else {
            // The operation string is null when there is no last filter or it has no search type.
            owner.fbAnalytics.track(
              AddFavouriteFichaEvent(
                AlertFormAction.DESPLEGAR_FORMULARIO,
                Filter.lastFilter?.searchType?.let { toOperationString(it) }))
            PostingGalleryFragment.pendingPostingId = posting.id
            PostingGalleryFragment.pendingAction = "Favorite"
            var activity = owner.activity as? MainActivity
            if (activity != null) {
              // The login callback does nothing itself, and the pending fields set above are left
              // holding the posting id and action.
              activity.requestUserLogin(
                title = owner.getString(R.string.login_from_favorites),
                onSuccess = { })
            }
          }
          // This reads posting.favorite at this point: false picks icn_heart_off, and true picks
          // the "on" icon held in art.
          owner.btnLike.setBackgroundResource(if (!posting.favorite) R.drawable.icn_heart_off else art)
        }
      }
      else -> {
        val posting = owner.viewModel.bsrePosting?.value?.data
        if (posting != null) {
          val discarded = posting.discarded
          var art = R.drawable.icn_discarded_on
          if (!discarded) {
            owner.btnDiscarded.setBackgroundResource(R.drawable.icn_discarded_on)
            owner.btnDiscarded.startAnimation(animation)
          }
          if (owner.hasSession()) {
            owner.toggleDiscarded(posting.id, posting.discarded)
          } else {
            PostingGalleryFragment.pendingPostingId = posting.id
            PostingGalleryFragment.pendingAction = "Discarded"
            var activity = owner.activity as? MainActivity
            if (activity != null) {
              activity.requestUserLogin(
                title = owner.getString(R.string.login_from_discarded),
                onSuccess = { })
            }
          }
          owner.btnDiscarded.setBackgroundResource(if (!posting.discarded) R.drawable.icn_discarded_off else art)
        }
      }
    }
  }
}
