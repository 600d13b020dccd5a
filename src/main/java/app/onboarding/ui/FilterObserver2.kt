/*
 * Serves as one observer class for several values of a buy-filter fragment. The type chosen at
 * construction decides how each emitted value is cast and where it goes: the fragment's views, its
 * filter adapter, or its view model.
 */
package app.onboarding.ui

import androidx.lifecycle.Observer
import app.auth2.Resource
import app.listing.Catalog
import app.search.Filter
import app.search.PriceRange
import app.search.SearchFilterSummary

class FilterObserver2(private val fragment: BuyFilterFragment, private val type: Int) : Observer<Any?> {

    override fun onChanged(`object`: Any?) {
        when (type) {
            0 -> {
                (`object` as Resource<Catalog>).data?.let {
                    fragment.binding.moneySelector.setCurrencies(it.currencies, it.localCurrency.id)
                }
            }
            1 -> {
                // A null Filter passes a null location filter on to the adapter.
                fragment.filterAdapter.submitFilter((`object` as Filter?)?.locationFilter)
            }
            2 -> {
                fragment.binding.rowSelection.setOptionsSelected((`object` as SearchFilterSummary).typeNames)
            }
            3 -> {
                fragment.viewModel.setPriceRangeWithFees(`object` as PriceRange?)
            }
            4 -> {
                fragment.viewModel.setRangeParam(Filter.bedroomKey, `object` as Pair<Int?, Int?>?)
            }
            5 -> {
                // True sets the age lower bound text to "0"; false passes null instead.
                fragment.viewModel.setTextFilter("ages.from", if (`object` as Boolean) "0" else null)
            }
            else -> {
                fragment.viewModel.setFeatureEnabled("1000001", `object` as Boolean)
            }
        }
    }
}
