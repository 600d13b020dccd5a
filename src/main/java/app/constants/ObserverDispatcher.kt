/*
 * Lets screens, dialogs and adapters observe LiveData through a single Observer class. onChanged
 * receives an untyped value and casts it, per branch, to whatever the call site's LiveData emits:
 * a Resource, a list of points or items, or a Boolean. Branches read fields the target must
 * already have set, such as a fragment's binding, adapter, map or preferences. The observer should
 * therefore be created only once the target's views and injection are in place.
 */
package app.constants

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import app.onboarding.ui.subtitleView
import com.elriren.realestate.onboarding.ui.ListFilterOptionFragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.auth2.Resource
import app.dialogs.AlertFrequencyDialog
import app.dialogs.DailyAlertDialog
import app.dialogs.DeactivateAlertDialog
import app.dialogs.DeleteAlertDialog
import app.dialogs.LogOutUserDialog
import androidx.fragment.app.DialogFragment
import app.listing.Catalog
import app.posting.FloorPlanFragment
import app.posting.PostingMapFragment
import app.posting.PostingVideosFragment
import app.posting.StreetViewFragment
import com.elriren.realestate.db.BSREPosting
import com.elriren.realestate.listing.ui.detail.FullScreenSlidePagerFragment
import com.elriren.realestate.MainActivity
import com.elriren.realestate.SplashFragment
import com.elriren.realestate.common.vo.UpdateResponse
import com.elriren.realestate.wimoveis.R
import android.graphics.Color
import app.listing.ui.PostingClickListener4
import app.listing.ui.VerticalGalleryClickListener
import app.ui.formatPrice
import com.elriren.realestate.listing.ui.DrawLocationFragment
import com.elriren.realestate.listing.ui.FiltersFragment
import com.elriren.realestate.listing.ui.NewSearchFragment
import com.elriren.realestate.listing.ui.VerticalGalleryFragment
import com.elriren.realestate.listing.vo.PostingsResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import app.listing.ui.PostingClickListener as WhatsAppClickListener

/**
 * One Observer type for several call sites: kind selects the branch in onChanged, target is the
 * object acted on and argument the extra value captured at construction. Each constructor fixes
 * kind; a new call site adds a constructor and its branch.
 */
@Suppress("UNCHECKED_CAST")
class ObserverDispatcher private constructor(
    val kind: Int,
    val target: Any,
    val argument: Any?,
    val extra: Any? = null
) : Observer<Any?> {

    /**
     * Kind 0: the update check of MainActivity's UpdateViewModel.
     */
    constructor(activity: MainActivity) : this(0, activity, null)

    /**
     * Kind 1: runs onSuccess each time the login succeeded.
     */
    constructor(onSuccess: () -> Unit) : this(1, onSuccess, null)

    /**
     * Kind 4: the splash screen's catalog load. Whether this is the app's first run is read when
     * the screen starts observing, before the screen records that it has run.
     */
    constructor(fragment: SplashFragment) : this(4, fragment, fragment.sharedPreferences.getBoolean("first_run", true))

    /**
     * Kind 7: a list LiveData feeding a list adapter.
     */
    constructor(adapter: ListAdapter<*, *>) : this(7, adapter, null)

    /**
     * Kind 8: the filter option list's selection; the toolbar's clear action works only while
     * something is selected.
     */
    constructor(fragment: ListFilterOptionFragment) : this(8, fragment, null)

    /**
     * Kind 5: the alert dialogs (delete, deactivate, daily and immediate frequency) send their
     * change and close once the server has answered; the alert list follows the database.
     */
    constructor(dialog: DeleteAlertDialog) : this(5, dialog, null)

    /**
     * Uses the same kind-5 branch as the delete dialog; only the dialog type differs.
     */
    constructor(dialog: DeactivateAlertDialog) : this(5, dialog, null)

    constructor(dialog: DailyAlertDialog) : this(5, dialog, null)

    constructor(dialog: AlertFrequencyDialog) : this(5, dialog, null)

    /**
     * Kind 6: the log-out dialog. Once the user session is replaced by client credentials the
     * dialog closes and the app starts again from home, logged out.
     */
    constructor(dialog: LogOutUserDialog) : this(6, dialog, null)

    /**
     * Kinds 20 to 24: the posting detail's media tabs and its full-screen gallery follow the selected posting
     * (a Resource of BSREPosting). Street view keeps the posting loaded and places its panorama once that is ready.
     */
    constructor(fragment: FullScreenSlidePagerFragment) : this(20, fragment, null)

    constructor(fragment: FloorPlanFragment) : this(21, fragment, null)

    constructor(fragment: PostingMapFragment) : this(22, fragment, null)

    constructor(fragment: PostingVideosFragment) : this(23, fragment, null)

    constructor(fragment: StreetViewFragment) : this(24, fragment, null)

    /**
     * Kind 40: the new search screen's result count for the filter being built; the search
     * button shows it.
     */
    constructor(fragment: NewSearchFragment) : this(40, fragment, null)

    /**
     * Kind 41: the filters screen's result count; the apply button shows it, and a failed count
     * shows a dialog that puts the filter back.
     */
    constructor(fragment: FiltersFragment) : this(41, fragment, null)

    /**
     * Kind 42: the drawn area of the draw screen, drawn on its map; an area can be applied.
     */
    constructor(fragment: DrawLocationFragment) : this(42, fragment, null)

    /**
     * Kind 43: the posting of the vertical gallery: its pictures and its contact buttons.
     */
    constructor(fragment: VerticalGalleryFragment) : this(43, fragment, null)

    /**
     * The constructor is private, so only the kinds fixed by the public constructors reach this
     * when.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val resource = t as Resource<UpdateResponse>?
                // Only an answer asks for an update; the splash screen deals with a server that
                // cannot be reached. FORCE_UPDATE runs the immediate flow, SOFT_UPDATE the
                // flexible one, and any other status (UPDATED) leaves the app as it is.
                if (resource is Resource.Success) {
                    // Example: a Success whose data has updateStatus SOFT_UPDATE gives immediate
                    // false. Null data falls to else and returns without starting an update.
                    val immediate = when (resource.data?.updateStatus) {
                        "FORCE_UPDATE" -> true
                        "SOFT_UPDATE" -> false
                        else -> return
                    }
                    // updateReadiness is set by MainActivityInjector, so the activity must be
                    // injected before this observer can fire.
                    activity.updateReadiness.startUpdate(
                        activity.findViewById<View>(R.id.navigation_host), activity.progressBar, immediate
                    )
                }
            }

            1 -> {
                // The target is the lambda handed to the kind-1 constructor.
                val onSuccess = target as () -> Unit
                // Only an exact Boolean true runs the lambda. False, null or any other value is
                // ignored.
                if (t == true) {
                    onSuccess()
                }
            }

            4 -> {
                val fragment = target as SplashFragment
                // When firstRun is true, a Success opens the onboarding and skips restoring the
                // saved search.
                val firstRun = argument as Boolean
                val resource = t as Resource<Catalog>?
                // The splash leaves the back stack when it hands over.
                val leaveSplash = NavOptions.Builder().setPopUpTo(R.id.splash_fragment, true).build()
                // A later run goes home with the search saved last, as the splash's permission answer does.
                if (resource is Resource.Success && !firstRun) {
                    // The saved query is posted to the listing ViewModel before navigation, so
                    // home opens on it. Nothing is posted when no filter was saved.
                    fragment.sharedPreferences.getString("latest_serialized_filter", null)?.let { fragment.listingViewModel.postFilterFromQuery(it) }
                }
                // Loading, null and any other state fall to the else branch and wait for the next
                // value.
                when (resource) {
                    // With the catalog stored, the first run starts the onboarding and later runs
                    // go home.
                    is Resource.Success -> NavHostFragment.findNavController(fragment).navigate(
                        if (firstRun) R.id.welcome_onboarding else R.id.action_global_to_home, null, leaveSplash
                    )
                    is Resource.Maintenance ->
                        NavHostFragment.findNavController(fragment).navigate(R.id.action_splash_to_maintenance, null, leaveSplash)
                    // The dialogs' button and closing them retry the load.
                    is Resource.Offline -> fragment.showPermissionDialog(
                        fragment.getString(R.string.offline_title), fragment.getString(R.string.offline_message), R.string.offline_error_retry
                    )
                    is Resource.SlowNetwork -> fragment.showPermissionDialog(
                        "", fragment.getString(R.string.timeout_message), R.string.offline_error_retry
                    )
                    is Resource.Error, is Resource.Unauthorized, is Resource.BadRequest, is Resource.Conflict -> fragment.showPermissionDialog(
                        fragment.getString(R.string.bad_request_title), fragment.getString(R.string.bad_request_message), R.string.bad_request_error_retry
                    )
                    else -> {}
                }
            }

            5 -> {
                val dialog = target as DialogFragment
                val resource = t as Resource<*>?
                if (resource != null && resource !is Resource.Loading) {
                    // Any non-null result other than Loading closes the dialog, whether the server
                    // accepted the change or refused it. Null and Loading keep the dialog open.
                    dialog.dismiss()
                }
            }

            6 -> {
                val dialog = target as LogOutUserDialog
                val resource = t as Resource<*>?
                when (resource) {
                    is Resource.Success -> {
                        dialog.dismiss()
                        // Navigation uses the dialog's NavController after dismissing; a failure
                        // dismisses without navigating.
                        NavHostFragment.findNavController(dialog).navigate(R.id.action_global_to_home)
                    }
                    is Resource.Loading, null -> {}
                    else -> dialog.dismiss()
                }
            }

            // A null resource or null data is passed on to showPictures as null.
            20 -> (target as FullScreenSlidePagerFragment).showPictures((t as Resource<BSREPosting>?)?.data)

            21 -> (target as FloorPlanFragment).showFloorPlan((t as Resource<BSREPosting>?)?.data)

            // The emitted value is never read; each change recenters the camera on the posting.
            22 -> (target as PostingMapFragment).moveCameraToPosting()

            23 -> (target as PostingVideosFragment).showVideos((t as Resource<BSREPosting>?)?.data)

            24 -> {
                // The panorama is placed when it is ready; a posting that arrives later does not move it.
            }

            40 -> {
                val fragment = target as NewSearchFragment
                val resource = t as Resource<PostingsResult>?
                fragment.progressBar.visibility = if (resource is Resource.Loading) View.VISIBLE else View.INVISIBLE
                if (resource is Resource.Success) {
                    // The total goes through formatPrice before filling filter_search_with_number,
                    // and missing paging or total data puts null into the string. Only a Success
                    // changes the button text; failures leave the last count in place.
                    fragment.btnSearch.text = fragment.getString(
                        R.string.filter_search_with_number, resource.data?.paging?.total?.formatPrice()
                    )
                }
            }

            41 -> {
                val fragment = target as FiltersFragment
                val resource = t as Resource<PostingsResult>?
                fragment.binding.progressBar.visibility = if (resource is Resource.Loading) View.VISIBLE else View.INVISIBLE
                // Unlike the new search screen, failures here open showErrorDialog. A slow network
                // gets timeout_error_accept instead of a retry button, and Maintenance navigates
                // to the maintenance screen.
                when (resource) {
                    is Resource.Success -> fragment.binding.actionButton.text = fragment.getString(
                        R.string.filter_search_with_number, resource.data?.paging?.total?.formatPrice()
                    )
                    is Resource.Error, is Resource.BadRequest, is Resource.Conflict, is Resource.Unauthorized -> fragment.showErrorDialog(
                        fragment.getString(R.string.bad_request_title), fragment.getString(R.string.bad_request_message), R.string.bad_request_error_retry
                    )
                    is Resource.Offline -> fragment.showErrorDialog(
                        fragment.getString(R.string.offline_title), fragment.getString(R.string.offline_message), R.string.offline_error_retry
                    )
                    is Resource.SlowNetwork -> fragment.showErrorDialog(
                        "", fragment.getString(R.string.timeout_message), R.string.timeout_error_accept
                    )
                    is Resource.Maintenance -> NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_maintenance)
                    else -> {}
                }
            }

            42 -> {
                val fragment = target as DrawLocationFragment
                val points = t as List<LatLng>?
                fragment.drawnShapes.forEach { it.remove() }
                // The old polylines are removed from the map and the list is emptied first, so
                // only the latest area is ever drawn.
                fragment.drawnShapes.clear()
                // A null or empty list draws nothing and hides the apply button.
                if (points.isNullOrEmpty()) {
                    fragment.btnApply.visibility = View.INVISIBLE
                } else {
                    // The area is drawn closed, back to its first point.
                    val outline = PolylineOptions().addAll(points).add(points.first())
                        .color(Color.argb(255, 58, 12, 61)).width(12f)
                    // The polyline is kept in drawnShapes so the next change can remove it.
                    fragment.drawnShapes.add(fragment.mMap.addPolyline(outline))
                    fragment.btnApply.visibility = View.VISIBLE
                }
            }

            // ListAdapter diffs the new list against the current one in the background; submitting
            // null clears the list.
            7 -> (target as ListAdapter<Any?, *>).submitList(t as List<Any?>?)

            8 -> {
                val fragment = target as ListFilterOptionFragment
                // The LiveData must emit a non-null Boolean, because the cast has no fallback.
                val enabled = t as Boolean
                fragment.binding.subtitleView.isClickable = enabled
                fragment.binding.subtitleView.setTextColor(
                    fragment.requireContext().getColor(if (enabled) R.color.orange_F55200 else R.color.transparencia_aplicar)
                )
            }

            43 -> {
                val fragment = target as VerticalGalleryFragment
                // Without a posting, either from a null resource or null data, nothing is bound,
                // and the buttons keep the listeners from the previous posting.
                val posting = (t as Resource<BSREPosting>?)?.data ?: return
                // The id, type and position are set before submitList, so the new pictures see
                // them when they are bound.
                fragment.adapter.postingId = posting.id
                fragment.adapter.postingType = fragment.postingType
                fragment.adapter.postingPosition = fragment.postingPosition
                fragment.adapter.submitList(posting.pictures)
                // The cronut link is what the e-mail button opens.
                fragment.contactId = posting.cronutUrl
                with(fragment.binding.contactBar) {
                    // The listeners are replaced on every new posting, so each button acts on the
                    // latest one.
                    contactButton.setOnClickListener(VerticalGalleryClickListener(fragment, 1))
                    scheduleButton.setOnClickListener(PostingClickListener4(fragment, posting, 0))
                    callButton.setOnClickListener(PostingClickListener4(fragment, posting, 1))
                    // The WhatsApp listener gets the posting's number of type WHATSAPP, or null
                    // when the posting has no contact info.
                    whatsappButton.setOnClickListener(
                        WhatsAppClickListener(fragment, posting.contactInfo?.getNumberByType("WHATSAPP"), posting)
                    )
                }
            }
        }
    }
}
