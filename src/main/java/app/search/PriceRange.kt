/*
 * Holds a price range and exposes it under the several names the filter and the selectors read.
 */
package app.search

/**
 * A price range in one currency, as the money and condo fee selectors publish it. optionChecked
 * is the selector's option box: the range is for the price with condo fees.
 */
data class PriceRange(
    val unitId: String?,
    val priceFrom: Int?,
    val priceTo: Int?,
    val optionChecked: Boolean = false
) {
    // The filter and the condo fee selector read the same values under these names.
    val currency: String? get() = unitId
    val from: Int? get() = priceFrom
    val until: Int? get() = priceTo
    /**
     * until and to both return priceTo.
     */
    val to: Int? get() = priceTo
    val withCondoFees: Boolean get() = optionChecked
    /**
     * withCondoFees and exact both read optionChecked, so they are always equal.
     */
    val exact: Boolean get() = optionChecked
}
