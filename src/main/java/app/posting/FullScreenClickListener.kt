/*
 * Handles clicks on the full-screen picture screen by action code. Codes 0 and 1 both leave the
 * screen through the activity's back handling, and any other code opens the contact form. Before
 * it navigates, it marks the fragment for a first load and records a contact analytics event,
 * sending the session as "Si" or "No".
 */
package app.posting

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.analytics.ContactCtaLeadEvent
import app.ui.hasSession
import com.elriren.realestate.listing.ui.detail.FullScreenSlidePagerFragment
import com.elriren.realestate.wimoveis.R

class FullScreenClickListener(
    private val fragment: FullScreenSlidePagerFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            CONTACT_BACK_ACTION -> {
                // With no attached activity, the ?. call skips the back press and the click does
                // nothing.
                fragment.activity?.onBackPressed()
            }
            CONTACT_BACK_ACTION_2 -> {
                fragment.activity?.onBackPressed()
            }
            else -> {
                fragment.firstLoad = true
                fragment.fbAnalytics.track(
                    ContactCtaLeadEvent(
                        fragment.pictureSource ?: "",
                        if (fragment.hasSession()) "Si" else "No"
                    )
                )
                // Bundle keys pair with the fragment's picture fields by position, not by name, so
                // postingId takes pictureId and postingType takes pictureUrl. showAppBar is always
                // true.
                view.findNavController().navigate(
                    R.id.contact_form_fragment,
                    bundleOf(
                        "postingId" to fragment.pictureId,
                        "postingType" to fragment.pictureUrl,
                        "postingPosition" to fragment.pictureDescription,
                        "postingLevel" to fragment.pictureType,
                        "siteSection" to fragment.pictureSource,
                        "categoryListing" to fragment.pictureCategory,
                        "operationType" to fragment.pictureLabel,
                        "showAppBar" to true,
                        "screenName" to "",
                        "secondLead" to ""
                    )
                )
            }
        }
    }

    companion object {
        const val CONTACT_BACK_ACTION = 0
        const val CONTACT_BACK_ACTION_2 = 1
    }

}
