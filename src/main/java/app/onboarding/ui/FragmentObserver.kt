/*
 * Passes WelcomePageFourFragment's LiveData values on to its views and view model, and casts each
 * value by type alone.
 */
package app.onboarding.ui

import androidx.lifecycle.Observer
import app.auth2.Resource
import app.listing.Catalog
import app.search.PriceRange

// type 0 observes the catalog result, any other type the selected price range
class FragmentObserver(val fragment: WelcomePageFourFragment, val type: Int) : Observer<Any> {
    override fun onChanged(it: Any) {
        when (type) {
            0 -> {
                // A wrong type index makes this cast or the PriceRange cast throw
                // ClassCastException. A null data value skips the currency update.
                val config = it as Resource<*>
                val catalog = config.data as Catalog?
                if (catalog != null) {
                    fragment.binding.moneySelector.setCurrencies(catalog.currencies, catalog.localCurrency.id)
                }
            }
            else -> {
                val priceRange = it as PriceRange
                fragment.viewModel.setPriceRangeWithFees(priceRange)
            }
        }
    }
}
