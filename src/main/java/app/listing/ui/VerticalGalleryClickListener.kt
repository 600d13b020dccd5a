/*
 * Handles taps on the vertical gallery, choosing by actionType. 0 navigates up. Any other value
 * tracks a contact lead event with the source name and "Si" or "No" for whether a session exists.
 * It then opens the contact form, passing the posting's details in a bundle.
 */
package app.listing.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.analytics.ContactCtaLeadEvent
import app.ui.hasSession
import com.elriren.realestate.listing.ui.VerticalGalleryFragment
import com.elriren.realestate.wimoveis.R

class VerticalGalleryClickListener(val fragment: VerticalGalleryFragment, val actionType:Int): View.OnClickListener {
    override fun onClick(view: View) {
        when(actionType){
            0 -> fragment.findNavController().navigateUp()
            else -> {
                fragment.fbAnalytics.track(ContactCtaLeadEvent(fragment.sourceName ?: "", if (hasSession(fragment)) "Si" else "No"))
                // This uses the clicked view's nav controller, while branch 0 uses the fragment's.
                val navController = view.findNavController()
                // Arguments for the contact form
                val bundle = Bundle()
                bundle.putString("postingId", fragment.postingId)
                bundle.putString("postingType", fragment.postingType)
                bundle.putString("postingPosition", fragment.postingPosition)
                bundle.putString("postingLevel", fragment.postingLevel)
                // sourceName is passed as siteSection. Only the event turns a null name into an
                // empty string; the bundle keeps the null.
                bundle.putString("siteSection", fragment.sourceName)
                bundle.putString("categoryListing", fragment.categoryListing)
                bundle.putString("operationType", fragment.operationType)
                // The form opens with its app bar shown, and with an empty screen name and an
                // empty second-lead value.
                bundle.putBoolean("showAppBar", true)
                bundle.putString("screenName", "")
                bundle.putString("secondLead", "")
                navController.navigate(R.id.contact_form_fragment, bundle, null, null)
            }
        }
    }

}
