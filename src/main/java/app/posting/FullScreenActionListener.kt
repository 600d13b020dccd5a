/*
 * Handles clicks on the full-screen picture pager for one posting, choosing the behaviour from the
 * action code fixed at construction. The watermark code records an analytics event built from the
 * fragment's picture fields and then opens the fragment's caption as a link. Every other code
 * starts a call contact flow: it picks a logged or not-logged contact type from the session state,
 * then shows a contact dialog, or a short error toast when the posting's contact name list is
 * empty.
 */
package app.posting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.analytics.ContactAction
import app.analytics.IntentionLeadCronutEvent
import app.ui.hasSession
import com.elriren.realestate.db.BSREPosting
import com.elriren.realestate.listing.ui.detail.FullScreenSlidePagerFragment
import com.elriren.realestate.wimoveis.R
import app.dialogs.AskUserInfoDialog3

class FullScreenActionListener(
    private val fragment: FullScreenSlidePagerFragment,
    private val posting: BSREPosting,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Tracking runs before the link is opened, so the event is recorded even when no app
            // can open it. Null picture fields are sent as empty text, and the session goes out as
            // "Si" or "No".
            WATERMARK_ACTION -> {
                fragment.fbAnalytics.track(
                    IntentionLeadCronutEvent(
                        posting.id,
                        fragment.listingId ?: "",
                        fragment.pictureUrl ?: "",
                        fragment.pictureTitle ?: "",
                        fragment.pictureDescription ?: "",
                        fragment.pictureType ?: "",
                        fragment.pictureSource ?: "",
                        fragment.getString(R.string.email_cronut),
                        fragment.pictureCategory,
                        fragment.pictureLabel ?: "",
                        if (fragment.hasSession()) "Si" else "No"
                    )
                )
                val uri = Uri.parse(fragment.pictureCaption)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // If no installed app can view the URI, the exception is swallowed and the click
                // has no visible effect.
                try {
                    view.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            else -> {
                val emailType = (if (
                    fragment.hasSession()
                ) {
                    ContactAction.CALL_LOGGED
                } else {
                    ContactAction.CALL_NOT_LOGGED
                }).type
                // A null contact info or null name list ends the click with no feedback; only a
                // present but empty list reaches the toast.
                posting.contactInfo?.let { contactInfo ->
                    contactInfo.contactNames?.let { contact ->
                        if (contact.isNotEmpty()) {
                            // The builder argument after the operation type keeps its default value
                            AskUserInfoDialog3.Builder(contact, posting.id, fragment.pictureUrl, fragment.pictureDescription, fragment.pictureType, fragment.pictureSource, emailType, fragment.pictureCategory, fragment.pictureLabel, namePublisher = contactInfo.contactName, operationTypeId = posting.priceOperationTypes?.firstOrNull()?.operationType?.id, resultList = contactInfo.phoneMaps).show2(fragment.parentFragmentManager, null)
                        } else {
                            Toast.makeText(fragment.context, R.string.call_error_message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val WATERMARK_ACTION = 0
    }

}
