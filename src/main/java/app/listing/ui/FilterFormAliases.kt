/*
 * Gives existing classes the names the filter screens use, through type aliases that add no
 * behavior, and declares the contract a screen hosting the traspaso form implements.
 */
package app.listing.ui

/** The rent form's observer, under the name the rent form registers it by. */
typealias FilterRentObserver = FilterObserver5

/** The remate form's row listener, under the name the remate form builds it by. */
typealias NavClickListener = NavClickListener3

/** The traspaso form, under the name the filter tabs create it by. */
typealias SearchFilterFragment = FilterFragment

/**
 * A screen holding the traspaso filter form, which opens the option lists of the form's rows.
 */
interface FiltersToolBarDelegate {
    /**
     * No method takes arguments or returns a value, so the implementing screen decides what each
     * call opens.
     */
    fun selectOperation()
    fun selectPropertyType()
    fun selectNumberOfDorms()
    fun selectNumberOfCars()
    fun selectStateOfProperty()
    fun selectLocations()
    fun selectNumberOfBaths()
    fun selectPropertyAspect()
    fun selectAntique()
    fun selectBuildAge()
    fun selectKeyWords()
}

/** The recent filters' adapter, under the name the recent filters screen builds it by. */
typealias FilterAdapter2 = RecentFilterAdapter
