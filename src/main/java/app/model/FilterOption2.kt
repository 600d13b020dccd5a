package app.model

/**
 * Another name for FilterOptions, so code can refer to either.
 */
typealias FilterOption2 = FilterOptions
