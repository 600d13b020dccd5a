/*
 * Applies each LiveData update that TemporaryFilterFragment observes. The constructor index fixes
 * both the cast for the incoming value and where it goes. Indexes 0 to 2 push view-model data into
 * views: currencies, location chips, and the selected types plus one specification. Index 3 and
 * above push selector changes back into the view model.
 */
package app.onboarding.ui

import androidx.lifecycle.Observer
import app.auth2.Resource
import app.listing.Catalog
import app.model.FilterOption
import app.search.Filter
import app.search.PriceRange
import app.search.SearchFilterSummary

class FilterResultObserver(
    private val owner: TemporaryFilterFragment,
    private val index: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (index) {
            0 -> {
                (t as Resource<Catalog>).data?.let {
                    owner.binding.moneySelector.setCurrencies(it.currencies, it.defaultCurrency.code)
                }
            }
            1 -> {
                owner.filterAdapter.submitFilter((t as Filter?)?.locationFilter)
            }
            2 -> {
                val summary = t as SearchFilterSummary
                owner.binding.secondRow.setOptionsSelected(summary.typeNames)
                // The first row is updated only when the summary has values under this key;
                // otherwise it keeps its current selection.
                summary.specificationValues["2000169"]?.let {
                    owner.binding.firstRow.setOptionsSelected(it)
                }
            }
            3 -> {
                owner.viewModel.setPriceRangeWithFees(t as PriceRange?)
            }
            4 -> {
                owner.viewModel.setMultiSelectParam("2000128", t as Set<String>?)
            }
            else -> {
                // Index 5 and any other index end up here.
                owner.viewModel.setMultiSelectParam("2000131", t as Set<String>?)
            }
        }
    }
}
