/*
 * One observer type carries values between the fragment's live data and its views or view model.
 * The mode given at registration decides how the untyped value is cast and where it goes. Modes 0
 * to 2 push view-model data into the currency selector, the location chips and the type row. Modes
 * 3 to 5 push widget selections back into the view model.
 */
package app.onboarding.ui

import androidx.lifecycle.Observer
import app.auth2.Resource
import app.listing.Catalog
import app.search.Filter
import app.search.PriceRange
import app.search.SearchFilterSummary

// mode selects which of the fragment's live data sources this observer handles
class FilterObserver4(
    val owner: TraspasoFragment,
    val mode: Int,
) : Observer<Any?> {

    override fun onChanged(x: Any?) {
        when (mode) {
            // Each cast assumes the source this mode was registered on, so a mode paired with the
            // wrong live data throws ClassCastException.
            0 -> {
                ((x as Resource<*>).data as Catalog?)?.let { catalog ->
                    owner.binding.moneySelector.setCurrencies(
                        catalog.currencies,
                        catalog.localCurrency.code
                    )
                }
            }

            1 -> {
                owner.filterAdapter.submitFilter((x as Filter?)?.locationFilter)
            }

            2 -> {
                owner.binding.rowSelection.setOptionsSelected((x as SearchFilterSummary).typeNames)
            }

            3 -> {
                owner.viewModel.setPriceRangeWithFees(x as PriceRange)
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                owner.viewModel.setRangeParam(Filter.bedroomKey, x as Pair<Int?, Int?>)
            }

            else -> {
                // A checked switch stores "0" for "ages.from" and an unchecked one passes null.
                // When the fragment restores the screen it treats only "0" as checked.
                owner.viewModel.setTextFilter(
                    "ages.from",
                    if (x as Boolean) "0" else null
                )
            }
        }
    }
}
