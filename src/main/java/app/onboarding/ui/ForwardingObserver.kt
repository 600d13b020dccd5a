/*
 * Forwards LiveData emissions to one of several screens, adapters or view models, chosen by the
 * constructor that built the observer. Each constructor stores its target together with a fixed
 * kind code. onChanged switches on that code, casts the target and the incoming value back to the
 * types that kind expects, and pushes the value into the target. The pushed values are adapter
 * lists, a bedroom range with its label, a highlighted search-type button, a location filter,
 * rebuilt location items, or dialogs for a password change result. An emission of the wrong type
 * for the kind fails at its cast.
 */
package app.onboarding.ui

import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.auth2.Resource
import app.auth2.errorMessage
import app.alerts.create.SuggestedLocationItem
import com.elriren.realestate.db.BSRELocation
import app.search.Filter
import app.search2.LocationViewModel
import app.ui.setLoadingFromResource
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.onboarding.ui.SuggestedLocationsFragment
import com.elriren.realestate.profile.ui.ChangePasswordFragment
import com.elriren.realestate.wimoveis.R
import app.dialogs.ChangePasswordSuccessFragment

class ForwardingObserver : Observer<Any?> {

    /**
     * Branch selector for onChanged, fixed at construction; each of the seven constructors assigns
     * a distinct code from 0 to 6.
     */
    private val kind: Int
    /**
     * Kept as Any and cast back in onChanged according to kind.
     */
    private val target: Any

    constructor(target: OnboardingPageFiveFragment) {
        kind = 2
        this.target = target
    }

    constructor(target: LocationPermissionFragment) {
        kind = 4
        this.target = target
    }

    constructor(target: WelcomeOnboardingPageOneFragment) {
        kind = 3
        this.target = target
    }

    constructor(target: LocationViewModel) {
        kind = 5
        this.target = target
    }

    constructor(target: LocationOptionsAdapter) {
        kind = 0
        this.target = target
    }

    constructor(target: SuggestedLocationsFragment) {
        kind = 1
        this.target = target
    }

    constructor(target: ChangePasswordFragment) {
        kind = 6
        this.target = target
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            // A null emission is passed through to submitList unchanged.
            0 -> (target as LocationOptionsAdapter).submitList(
                value as List<LocationItemWrapper?>?
            )
            1 -> (target as SuggestedLocationsFragment).adapter.submitList(
                value as List<SuggestedLocationItem>?
            )
            // Label examples: Pair(2, null) gives "|2+| hab.", Pair(3, 3) gives "|3| hab.", and
            // Pair(1, 3) gives "|1-3| hab.". The label goes into the shared RoomLabelHolder before
            // the range is sent to the view model under bedroomKey.
            2 -> {
                val target = this.target as OnboardingPageFiveFragment
                // A non-null cast, so a null emission throws here.
                val filterRange = value as Pair<*, *>
                // Reads the lower and upper bounds from the pair; a null upper bound means open-ended
                val low = filterRange.first
                val high = filterRange.second
                RoomLabelHolder.label = if (high == null) "|$low+| hab." else if (low == high) "|$low| hab." else "|$low-$high| hab."
                Log.d("habitacio30", RoomLabelHolder.label.toString())
                target.viewModel.setRangeParam(Filter.bedroomKey, value as Pair<Int, Int?>)
            }
            3 -> {
                val target = this.target as WelcomeOnboardingPageOneFragment
                val filter2 = value as Filter?
                val button = when(filter2?.searchType) {
                    ListingSearch.FOR_SALE -> target.binding.btnBuy
                    ListingSearch.FOR_RENT -> target.binding.btnRent
                    ListingSearch.DEVELOPMENT -> target.binding.btnDevelopment
                    ListingSearch.TEMPORARY -> target.binding.btnAdd1
                    ListingSearch.TRASPASO, ListingSearch.AUCTION_BR -> target.binding.btnAdd
                    else -> return
                }
                target.highlightSelectedButton(button)
            }
            4 -> {
                val target = this.target as LocationPermissionFragment
                val filter = value as Filter?
                target.filterAdapter.submitFilter(filter?.locationFilter)
            }
            5 -> {
                val target = this.target as LocationViewModel
                val result = value as Resource<List<BSRELocation>?>
                // Only the resource's data is used here; its Success, Error or Loading state is
                // not checked.
                target.locationItems.value = target.buildLocationItems(result.data)
            }
            6 -> {
                val target = this.target as ChangePasswordFragment
                val validationResult = value as Resource<*>
                // The loading indicator is updated for every emission before the state is branched
                // on.
                target.setLoadingFromResource(validationResult)
                // Error shows the server message from errorBody, or no message when errorBody is
                // null. BadRequest and Conflict show the generic error text. Any other state only
                // updates loading.
                when (validationResult) {
                    is Resource.Success -> ChangePasswordSuccessFragment().show(
                        target.parentFragmentManager,
                        "REChangePasswordSuccessDialogFragment"
                    )
                    is Resource.Error -> AlertDialog.Builder(target.requireActivity()).apply {
                                setTitle(R.string.error_title)
                                setMessage(validationResult.errorBody?.errorMessage)
                            }
                            .create()
                            .show()
                    is Resource.BadRequest, is Resource.Conflict -> AlertDialog.Builder(target.requireActivity()).apply {
                                setTitle(R.string.error_title)
                                setMessage(R.string.error_message)
                            }
                            .create()
                            .show()
                    else -> return
                }
            }
        }
    }
}
