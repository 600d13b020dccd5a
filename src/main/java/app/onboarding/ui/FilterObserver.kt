/*
 * Feeds values from LiveData into an AuctionFilterFragment, and the type code fixed at
 * construction picks where each value goes. Codes 0 to 2 update views: the currency selector, the
 * location filter list and the row selection. Code 3, code 4, code 5 and any other code write into
 * the fragment's view model. Each code casts the value to its own expected type, so a source
 * emitting another type fails the cast.
 */
package app.onboarding.ui

import androidx.lifecycle.Observer
import app.auth2.Resource
import app.listing.Catalog
import app.search.Filter
import app.search.SearchFilterSummary
import app.search.PriceRange

class FilterObserver(
    private val fragment: AuctionFilterFragment,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                ((value as Resource<*>).data as Catalog?)?.run {
                    fragment.binding.moneySelector.setCurrencies(currencies, localCurrency.id)
                }
            }
            1 -> fragment.filterAdapter.submitFilter((value as Filter?)?.locationFilter)
            2 -> fragment.binding.rowSelection.setOptionsSelected((value as SearchFilterSummary).typeNames)
            3 -> fragment.viewModel.setPriceRange(value as PriceRange)
            4 -> fragment.viewModel.setRangeParam(Filter.bedroomKey, value as Pair<Int?, Int>)
            // A true value sets "ages.from" to "0", while false passes null for that key.
            5 -> {
                fragment.viewModel.setTextFilter(
                    "ages.from",
                    if (value as Boolean) "0" else null
                )
            }
            else -> {
                fragment.viewModel.setFeatureEnabled("1000001", value as Boolean)
            }
        }
    }
}
