/*
 * Handles the buttons of a discarded posting's card. The kind given at construction picks one
 * action, and the view holder supplies the tracking values and the view model those actions use.
 * Scheduling opens the holder's schedule link with an ACTION_VIEW intent, and the contact form is
 * reached by navigation with the tracking values as arguments. The phones open in a contact sheet,
 * and any other kind toggles the discard state.
 */
package app.gallery

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import app.analytics.ContactAction
import app.dialogs.AskUserInfoDialog3
import com.elriren.realestate.discarded.vo.Posting
import com.elriren.realestate.wimoveis.R

/**
 * The buttons of a discarded posting's card; kind 0 opens the publisher's scheduling page, 1 the
 * contact form, 2 the posting's phones, and 3 takes the posting off (or puts it back on) the
 * discarded list.
 */
class PostingActionListener(
    private val holder: PostingAdapter.PostingViewHolder,
    private val posting: Posting,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // With no scheduleId on the holder the tap does nothing.
            0 -> holder.scheduleId?.let {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
            1 -> view.findNavController().navigate(
                R.id.contact_form_fragment,
                Bundle().apply {
                    // The same key names are read back by the ContactFormFragment and gallery
                    // extensions in the listing code, so a renamed key must match there.
                    putString("postingId", posting.id)
                    putString("postingType", holder.subtitle)
                    putString("postingPosition", holder.positionLabel)
                    putString("postingLevel", holder.dateText)
                    putString("siteSection", holder.source)
                    putString("categoryListing", holder.postingType)
                    putString("operationType", holder.stateText)
                    putBoolean("showAppBar", true)
                    putString("screenName", holder.trackingScreen)
                    putString("secondLead", "")
                }
            )
            // Contact info without phone maps gives a null resultList, and a null phone inside a
            // map becomes an empty string.
            2 -> AskUserInfoDialog3.Builder(
                posting.contactInfo?.contactNames.orEmpty(),
                posting.id,
                holder.subtitle,
                holder.positionLabel,
                holder.dateText,
                holder.source,
                ContactAction.CALL_LOGGED.type,
                holder.postingType,
                holder.stateText,
                namePublisher = posting.publisher.name,
                resultList = posting.contactInfo?.phoneMaps?.map { phones -> phones.mapValues { it.value.orEmpty() } }
            ).show2(holder.parentFragmentManager, null)
            else -> if (posting.discarded) {
                // Every kind other than 0, 1 and 2 lands here: a discarded posting is deleted from
                // the list, and any other posting is saved to it.
                holder.discardedViewModel.deleteDiscardedPosting(posting.id)
            } else {
                holder.discardedViewModel.saveDiscardedPosting(posting.id)
            }
        }
    }
}
