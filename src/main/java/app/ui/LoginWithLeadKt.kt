/*
 * When a lead needs a logged-in user, this tracks the lead first, then closes the calling dialog
 * if it is one, and opens the login screen. If the fragment is not a DialogFragment it stays open
 * underneath, and the user is navigated away from it.
 */
package app.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.analytics.FirebaseEventTracker
import com.elriren.realestate.wimoveis.R

/**
 * A lead that cannot go out without the user's data: the lead's intention is tracked, the asking
 * dialog closes and the user is sent to log in.
 */
fun navigateToLoginWithLead(
    fragment: Fragment, typeEvent: Class<*>, fbAnalytics: FirebaseEventTracker, postingId: String,
    userToken: String, postingType: String, source: String, postingPosition: String, postingLevel: String,
    siteSection: String, leadType: String, categoryListing: String, operationType: String
) {
    // The second argument is passed as an empty string. The remaining arguments keep their order.
    fragment.logLeadEvent(
        typeEvent, "", fbAnalytics, postingId, userToken, postingType, source, postingPosition, postingLevel,
        siteSection, leadType, categoryListing, operationType
    )
    // The controller is looked up while the fragment is still attached, before dismiss removes a
    // dialog from its host.
    val navController = NavHostFragment.findNavController(fragment)
    (fragment as? DialogFragment)?.dismiss()
    // This runs for both dialogs and ordinary fragments.
    navController.navigate(R.id.start_login)
}
