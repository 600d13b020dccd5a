/*
 * Holds six listing search kinds for onboarding, four with defaults and two nullable, plus the
 * current choice.
 */
package app.search2

import com.elriren.realestate.common.vo.ListingSearch

data class OnboardingSearchers(
	val first : ListingSearch = ListingSearch.FOR_SALE,
	val second : ListingSearch = ListingSearch.FOR_RENT,
	val third : ListingSearch?,
	val fourth : ListingSearch = ListingSearch.TEMPORARY, 
	val five : ListingSearch?,
	val six : ListingSearch = ListingSearch.REMATE,
	val currentSelection : ListingSearch?
	)
