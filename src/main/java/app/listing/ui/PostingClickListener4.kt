/*
 * Handles a click on a posting's contact control in a VerticalGalleryFragment. In EMAIL mode it
 * tracks an IntentionLeadCronutEvent built from the fragment's listing context and opens the
 * fragment's contactId as an ACTION_VIEW URI. In any other mode it opens an AskUserInfoDialog3
 * with the posting's contact names and phone maps, or shows an error toast when the name list is
 * empty.
 */
package app.listing.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.elriren.realestate.db.BSREPosting
import com.elriren.realestate.listing.ui.VerticalGalleryFragment
import com.elriren.realestate.wimoveis.R
import app.analytics.ContactAction
import app.analytics.IntentionLeadCronutEvent
import app.dialogs.AskUserInfoDialog3
import app.ui.hasSession

public class PostingClickListener4 public constructor(
        val fragment: VerticalGalleryFragment,
        val posting: BSREPosting,
        val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (mode == EMAIL) {
            val idProp = posting.id
            // Null context fields become empty strings, so the event gets no null text.
            // locationSource is passed on unchanged.
            val listingId = fragment.listingId ?: ""
            val listingType = fragment.listingType ?: ""
            val referrer = fragment.referrer ?: ""
            val postingId = fragment.postingId ?: ""
            val sourceScreen = fragment.sourceScreen ?: ""
            val sourceName = fragment.sourceName ?: ""
            val contactAction = fragment.getString(R.string.email_cronut)
            val locationSource = fragment.locationSource
            val searchId = fragment.searchId ?: ""
            val hasSession = if (fragment.hasSession()) "Si" else "No"

            fragment.fbAnalytics.track(IntentionLeadCronutEvent(idProp, listingId, listingType, referrer, postingId, sourceScreen, sourceName, contactAction, locationSource, searchId, hasSession))

            val uri = Uri.parse(fragment.contactId)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                // The view must be non-null here. If no installed app handles the URI, the
                // exception is swallowed and the click does nothing further.
                view!!.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
            return
        }

        // The call type depends only on whether the fragment has a session.
        var callLoggedType = if (fragment.hasSession())
            ContactAction.CALL_LOGGED
        else
            ContactAction.CALL_NOT_LOGGED

        // Nothing happens when the posting carries no contact list at all
        val contactNames = posting.contactInfo?.contactNames
        if (contactNames != null) {
            // A non-empty list opens the dialog, and an empty one shows the call error toast.
            if (contactNames.isNotEmpty())

                AskUserInfoDialog3.Builder(
                        contactNames,
                        posting.id,
                        fragment.listingType,
                        fragment.postingId,
                        fragment.sourceScreen,
                        fragment.sourceName,
                        callLoggedType.type,
                        fragment.locationSource,
                        fragment.searchId,
                        null,
                        posting.contactInfo?.contactName,
                        posting.priceOperationTypes?.firstOrNull()?.operationType?.id,
                        posting.contactInfo?.phoneMaps?.map { phone -> phone.mapValues { it.value.orEmpty() } }
                ).show2(fragment.parentFragmentManager, null)
            else
                Toast.makeText(fragment.context, R.string.call_error_message, Toast.LENGTH_SHORT).show()
        }

    }

    private companion object {
        /**
         * Mode 0 selects the email path, and every other mode selects the call path.
         */
        const val EMAIL = 0
    }

}
