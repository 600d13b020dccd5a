/*
 * Turns clicks on the posting detail screen into contact actions chosen by a fixed action code.
 * The WhatsApp and call codes differ only in the contact type they pick from the session state;
 * both store that type on the fragment and open its call dialog. The form code records a contact
 * analytics event and navigates to the contact form. Any other code records an intention event and
 * opens the fragment's selected title as a link.
 */
package app.posting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.analytics.ContactAction
import app.analytics.ContactCtaLeadEvent
import app.analytics.IntentionLeadCronutEvent
import app.ui.hasSession
import com.elriren.realestate.common.vo.PostingDetailFromApi
import com.elriren.realestate.listing.ui.detail.PostingDetailFragment
import com.elriren.realestate.wimoveis.R

class PostingDetailActionListener(
    private val fragment: PostingDetailFragment,
    private val data: PostingDetailFromApi,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            WHATSAPP_ACTION -> {
                val emailType = (if (
                    fragment.hasSession()
                ) {
                    ContactAction.WHATSAPP_LOGGED
                } else {
                    ContactAction.WHATSAPP_NOT_LOGGED
                }).type
                // The type is stored before the posting check, so it is set even when the posting
                // is null and no dialog appears.
                fragment.sendEmailType = emailType
                data.posting?.let { posting ->
                    fragment.showCallDialog(posting, emailType)
                }
            }
            CALL_ACTION -> {
                val emailType = (if (
                    fragment.hasSession()
                ) {
                    ContactAction.CALL_LOGGED
                } else {
                    ContactAction.CALL_NOT_LOGGED
                }).type
                fragment.sendEmailType = emailType
                data.posting?.let { posting ->
                    fragment.showCallDialog(posting, emailType)
                }
            }
            FORM_ACTION -> {
                fragment.fbAnalytics.track(
                    ContactCtaLeadEvent(
                        fragment.siteSection.orEmpty(),
                        "${if (!fragment.hasSession()) "No" else "Si"}"
                    )
                )
                view.findNavController().navigate(
                    R.id.contact_form_fragment,
                    bundleOf(
                        "postingId" to data.posting?.postingId.toString(),
                        "postingType" to fragment.contactUserId,
                        "postingPosition" to fragment.sectionName,
                        "postingLevel" to fragment.operationType,
                        "siteSection" to fragment.siteSection,
                        "categoryListing" to fragment.typeAd,
                        "operationType" to fragment.adSource,
                        "showAppBar" to true,
                        "screenName" to "",
                        "secondLead" to ""
                    )
                )
            }
            else -> {
                // The ID token is fetched only when there is a session. Otherwise it stays empty,
                // and orEmpty() below turns a null token into empty text.
                var userIdToken: String? = ""
                if (fragment.hasSession()) {
                    userIdToken = fragment.credentialsProvider.getUserIdToken()
                }
                // Unlike the neighbouring fields, siteSection goes through toString(), so a null
                // value is sent as "null".
                fragment.fbAnalytics.track(
                    IntentionLeadCronutEvent(
                        data.posting?.postingId.toString(),
                        userIdToken.orEmpty(),
                        fragment.contactUserId.orEmpty(),
                        fragment.extraInfo.orEmpty(),
                        fragment.sectionName.orEmpty(),
                        fragment.operationType.orEmpty(),
                        fragment.siteSection.toString(),
                        fragment.getString(R.string.email_cronut),
                        fragment.typeAd.orEmpty(),
                        fragment.adSource.orEmpty(),
                        if (fragment.hasSession()) "Si" else "No"
                    )
                )
                val uri = Uri.parse(fragment.selectedTitle)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // If nothing can view the URI, the exception is swallowed and the click does
                // nothing visible; the event above is already recorded.
                try {
                    view.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    companion object {
        const val WHATSAPP_ACTION = 0
        const val CALL_ACTION = 1
        const val FORM_ACTION = 2
    }

}
