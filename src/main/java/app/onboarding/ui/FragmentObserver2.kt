/*
 * Receives LiveData values for the rent filter screen and pushes them into the fragment's views or
 * view model, with action fixing which kind of value it expects. Actions 0 to 3 take a catalog
 * resource, a filter, a type summary and a price range, and any other action takes a bedroom pair.
 * Each branch casts the value unchecked, so registering it with the wrong action throws
 * ClassCastException.
 */
package app.onboarding.ui

import androidx.lifecycle.Observer
import app.listing.Catalog
import app.auth2.Resource
import app.search.Filter
import app.search.PriceRange
import app.search.SearchFilterSummary

class FragmentObserver2(
    val fragment: RentFilterFragment,
    val action: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (this.action) {
            0 -> {
                val catalog = (t as Resource<Catalog?>).data
                // A resource without data leaves the currency list unchanged.
                if (catalog != null) {
                    val binding = this.fragment.binding
                    val localCurrency = catalog.localCurrency
                    binding.moneySelector.setCurrencies(catalog.currencies, localCurrency.code)
                }
            }

            1 -> {
                val filter = t as Filter?
                if (filter != null) {
                    filter.toQueryString()
                }

                val filterAdapter = this.fragment.filterAdapter
                // Runs even for a null filter, so the adapter receives null rather than keeping
                // its previous input.
                filterAdapter.submitFilter(filter?.locationFilter)
            }

            2 -> {
                val searchFilterSummary = t as SearchFilterSummary
                this.fragment.binding.propertyTypeRow.setOptionsSelected(searchFilterSummary.typeNames)
            }

            3 -> {
                val priceRange = t as PriceRange
                val viewModel = this.fragment.viewModel
                viewModel.setPriceRangeWithFees(priceRange)
            }

            else -> {
                // Because of type erasure the cast only checks that the value is a Pair; its
                // element types are not verified here.
                val bedroomRange = t as Pair<Int, Int>
                val viewModel2 = this.fragment.viewModel
                viewModel2.setRangeParam(Filter.BEDROOMS, bedroomRange)
            }
        }
    }
}
