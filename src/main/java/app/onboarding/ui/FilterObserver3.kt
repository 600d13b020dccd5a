/*
 * Routes LiveData updates for the welcome onboarding screen to one of five actions, chosen by the
 * which index given at construction. This lets one observer class serve streams that carry
 * different value types, each cast to what its branch expects.
 */
package app.onboarding.ui

import androidx.lifecycle.Observer
import app.location.GeoLocation
import app.search.Filter
import app.search.FilterSelection
import app.util.Event

class FilterObserver3(
    private val fragment: OnboardingWelcomeFragment,
    private val which: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (which) {
            0 -> {
                // The Event wrapper is opened with getContentIfNotHandled, and the row changes
                // only when that yields a location; a value of another type makes this cast throw.
                val location = (value as Event<GeoLocation>).getContentIfNotHandled()
                if (location != null) {
                    fragment.binding.locationRow.setLocation(location.name, location.area.id)
                }
            }
            1 -> {
                val filter = value as Filter?
                filter?.toQueryString()
                fragment.filterAdapter.submitFilter(filter?.locationFilter)
            }
            2 -> fragment.viewModel.applySelection(value as FilterSelection?)
            3 -> fragment.viewModel.setRange(Filter.RANGE_KEY, value as Pair<*, *>?)
            else -> {
                // Any index above 3 expects a non-null Boolean: true sets ages.from to "0", and
                // false passes null for that key.
                val enabled = value as Boolean
                fragment.viewModel.setFilterParam("ages.from", if (enabled) "0" else null)
            }
        }
    }
}
