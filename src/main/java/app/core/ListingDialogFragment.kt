/*
 * Wraps one of many screens, dialogs or other objects as a single View.OnClickListener. Each
 * public constructor pairs its target type with a fixed integer kind, and onClick switches on that
 * kind, casts target back to the matching type and runs that type's handler. The handlers dismiss
 * dialogs, press back on the host activity, navigate through the Navigation component, open a web
 * page, log an analytics event, invoke a lambda or complete an app update. Each branch's cast
 * relies on its kind being paired with the right type. A mismatched pair throws ClassCastException
 * at click time.
 */
package app.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.analytics.IntentionLeadEvent
import app.dialogs.AskUserInfoDialog3
import app.dialogs.ChangePasswordSuccessFragment
import app.dialogs.CreateAlertDialog
import app.dialogs.FinishedPostingFragment
import app.dialogs.InfoSearchKeywordFragment
import app.dialogs.ListReportTypesDialogFragment
import app.dialogs.MorePropertyDialog
import app.dialogs.ReportSuccessDialog
import app.dialogs.SortDialogFragment
import app.dialogs.ZoneWithoutPropertiesDialog
import app.listing.ui.ListingFragment
import app.onboarding.ui.OnboardingPageTwoFragment
import app.posting.QuestionsStateSuccessDialogFragment
import state.AlertPrefs
import state.ContactSessionFlags
import app.search.FindAddressLocation
import app.ui.hasSession
import app.ui.navigateToDestination
import app.update.InAppUpdateManager
import com.elriren.realestate.MaintenanceFragment
import com.elriren.realestate.db.BSREPostingFromApi
import com.elriren.realestate.listing.ui.AlertListingFragment
import com.elriren.realestate.listing.ui.ContactMultiLeadFragment
import com.elriren.realestate.listing.ui.ListFeaturesFragment
import com.elriren.realestate.listing.ui.RatingsWebviewFragment
import com.elriren.realestate.listing.ui.detail.MapScreenFragment
import com.elriren.realestate.onboarding.ui.AddressLocationFragment
import com.elriren.realestate.onboarding.ui.ListPensionFragment
import com.elriren.realestate.onboarding.ui.WelcomeOnboarding
import com.elriren.realestate.wimoveis.R

// Shared click listener; [kind] selects the handler for the wrapped [target].
class ListingDialogFragment private constructor(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * The primary constructor is private, so these typed constructors are the only way to create
     * an instance, and each one fixes the kind that onClick dispatches on.
     */
    constructor(target: MaintenanceFragment) : this(4, target)

    constructor(target: ListReportTypesDialogFragment) : this(5, target)

    constructor(target: AskUserInfoDialog3) : this(6, target)

    constructor(target: ChangePasswordSuccessFragment) : this(7, target)

    constructor(target: CreateAlertDialog) : this(8, target)

    constructor(target: FinishedPostingFragment) : this(9, target)

    constructor(target: InfoSearchKeywordFragment) : this(10, target)

    constructor(target: ReportSuccessDialog) : this(11, target)

    constructor(target: SortDialogFragment) : this(12, target)

    constructor(target: ZoneWithoutPropertiesDialog) : this(13, target)

    constructor(target: MorePropertyDialog) : this(14, target)

    /**
     * Kind 15 accepts any no-argument lambda. Its return value is ignored when clicked.
     */
    constructor(target: Function0<*>) : this(15, target)

    constructor(target: AlertListingFragment) : this(16, target)

    constructor(target: ContactMultiLeadFragment) : this(17, target)

    constructor(target: ListFeaturesFragment) : this(18, target)

    constructor(target: ListingFragment) : this(19, target)

    constructor(target: RatingsWebviewFragment) : this(21, target)

    constructor(target: QuestionsStateSuccessDialogFragment) : this(22, target)

    constructor(target: MapScreenFragment) : this(23, target)

    constructor(target: BSREPostingFromApi) : this(24, target)

    constructor(target: AddressLocationFragment) : this(25, target)

    constructor(target: ListPensionFragment) : this(26, target)

    constructor(target: WelcomeOnboarding) : this(27, target)

    constructor(target: OnboardingPageTwoFragment) : this(28, target)

    /**
     * Kind 29 has no case of its own in onClick and is handled by the else branch.
     */
    constructor(target: InAppUpdateManager) : this(29, target)

    /**
     * The clicked view is read only by kind 8, to tell which button was pressed, and by kind 24,
     * to find the nav controller.
     */
    override fun onClick(view: View) {
        when (kind) {
            4 -> {
                target as MaintenanceFragment
                val website = "www.listings.example"
                val url = if (website.startsWith("http://") || website.startsWith("https://"))
                    website
                else
                    "http://$website"
                Log.d("MaintenanceFragment", "Website: $url")
                val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // If no installed app handles the ACTION_VIEW intent, startActivity throws
                // ActivityNotFoundException, which is not caught here.
                target.startActivity(webIntent)
            }

            5 -> {
                target as ListReportTypesDialogFragment
                // dialog is null when the fragment is not currently showing as a dialog. In that
                // case the safe call makes the click do nothing.
                target.dialog?.dismiss()
            }

            6 -> {
                target as AskUserInfoDialog3
                target.dismiss()
            }

            7 -> {
                target as ChangePasswordSuccessFragment
                target.dismiss()
            }

            8 -> {
                target as CreateAlertDialog
                // The dialog closes for any of its buttons. Only the primary button also runs the
                // accept action.
                target.dismiss()
                if (view == target.binding.primaryButton) {
                    // The !! throws a NullPointerException if the primary button is clicked while
                    // onAcceptAction is still null.
                    target.onAcceptAction!!.invoke()
                }
            }

            9 -> {
                target as FinishedPostingFragment
                // Navigation to home is issued first, and the dialog is dismissed afterwards.
                target.navigateToDestination(R.id.action_global_to_home)
                target.dismiss()
            }

            10 -> {
                target as InfoSearchKeywordFragment
                target.dismiss()
            }

            11 -> {
                target as ReportSuccessDialog
                target.dismiss()
            }

            12 -> {
                target as SortDialogFragment
                target.dialog?.dismiss()
            }

            13 -> {
                target as ZoneWithoutPropertiesDialog
                target.dismiss()
            }

            14 -> {
                target as MorePropertyDialog
                target.dismiss()
            }

            15 -> {
                (target as Function0<*>).invoke()
            }

            16 -> {
                target as AlertListingFragment
                // Goes back through the hosting activity rather than through this fragment's own
                // nav controller.
                target.requireActivity().onBackPressed()
            }

            17 -> {
                target as ContactMultiLeadFragment
                // Null contact fields are sent as empty strings through orEmpty. The session state
                // is sent as "Si" or "No" rather than as a boolean.
                target.fbAnalytics.logEvent(
                    IntentionLeadEvent(
                        target.postingId.orEmpty(),
                        target.userToken.orEmpty(),
                        target.listingId.orEmpty(),
                        "App",
                        target.listingType.orEmpty(),
                        target.contactSource.orEmpty(),
                        target.contactEmail.orEmpty(),
                        "Enviar mail Multilead",
                        target.contactPhone.orEmpty(),
                        target.contactMessage.orEmpty(),
                        if (target.hasSession()) "Si" else "No"
                    )
                )
                // Sending works once the multilead posting is there (emailSent); before, it stays disabled.
                target.setSendEnabled(!target.emailSent)
            }

            18 -> {
                target as ListFeaturesFragment
                target.requireActivity().onBackPressed()
            }

            19 -> {
                target as ListingFragment
                // Uses the same filter action as kind 25 but performs no search first.
                NavHostFragment.findNavController(target).navigate(R.id.action_listing_to_filter)
            }

            21 -> {
                target as RatingsWebviewFragment
                // Both shared session flags are set before the activity goes back.
                ContactSessionFlags.contactSent = true
                ContactSessionFlags.leadSent = true
                target.requireActivity().onBackPressed()
            }

            22 -> {
                target as QuestionsStateSuccessDialogFragment
                target.dismiss()
            }

            23 -> {
                target as MapScreenFragment
                target.requireActivity().onBackPressed()
            }

            24 -> {
                target as BSREPostingFromApi
                // Unlike the other navigating branches, this one looks up the controller from the
                // clicked view, because target here is a posting object.
                val controller = Navigation.findNavController(view)
                val postingId = target.postingId
                // With no posting id the report destination is opened with null arguments.
                // Otherwise the id is passed under the "postingId" key.
                val bundle = if (postingId == null) {
                    null
                } else {
                    Bundle().apply { putString("postingId", postingId) }
                }
                controller.navigate(R.id.action_posting_detail_fragment_to_report, bundle, null, null)
            }

            25 -> {
                target as AddressLocationFragment
                // The typed address text is wrapped in a FindAddressLocation and given to the view
                // model before navigating. An empty field still produces a value, holding an empty
                // string.
                target.viewModel.setSort(FindAddressLocation(target.binding.editText.text.toString()))
                NavHostFragment.findNavController(target).navigate(R.id.action_listing_to_filter)
            }

            26 -> {
                target as ListPensionFragment
                target.requireActivity().onBackPressed()
            }

            27 -> {
                target as WelcomeOnboarding
                // The flag is set on every click, even when the activity does not go back.
                AlertPrefs.shown = true
                // The activity only goes back when the fragment's own onBackPressed returns true.
                if (target.onBackPressed()) {
                    target.requireActivity().onBackPressed()
                }
            }

            28 -> {
                target as OnboardingPageTwoFragment
                NavHostFragment.findNavController(target)
                    .navigate(R.id.action_global_to_list_filter)
            }

            else -> {
                // Reached for kind 29 and for any other kind without a case above. For any kind
                // other than 29, the cast fails.
                target as InAppUpdateManager
                target.appUpdateManager.completeUpdate()
            }
        }
    }
}
