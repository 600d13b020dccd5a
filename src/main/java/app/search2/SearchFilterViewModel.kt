/*
 * Holds the search filter being edited on the filter screens and turns each change into a new
 * facet request. Each setter reads the current Filter from filterLiveData, builds a modified copy
 * and assigns it only when it differs, so postingsResult, filterSummary and the summary mediator
 * react once per real change. The property catalog loaded at construction feeds both the summary
 * and saveLastFilter, which records the last chosen type in SharedPreferences. The setters do
 * nothing until a first filter has been emitted by setSearchType, applyDefaultFilter,
 * setCurrentFilter or onSearchTypeChanged.
 */
package app.search2

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.account.PolygonSync
import app.auth2.Resource
import app.base.UserConfig
import app.listing.Catalog
import app.repository.AuthRepository
import app.repository.CatalogSyncResource
import app.search.AreaFilter
import app.search.Filter
import app.search.LocationSelector
import app.search.PriceRange
import app.search.SearchFilterSummary
import app.model.FilterOption
import com.elriren.realestate.db.RealEstateSubType
import com.elriren.realestate.db.RealEstateType
import app.ui.mapLiveData
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.common.vo.Polygon
import com.elriren.realestate.listing.vo.AreaType
import com.elriren.realestate.listing.vo.PostingsResult

class SearchFilterViewModel(
    repository: AuthRepository,
    val listingRepo: AccountRepository,
    var userConfig: UserConfig,
    val sharedPreferences: SharedPreferences
) : ViewModel() {
    /**
     * Keeps the exact instance passed to setCurrentFilter; reading it before that call throws,
     * since it is lateinit.
     */
    lateinit var currentFilter: Filter
        private set
    val enabledFlag = MutableLiveData<Boolean>()
    var filterLiveData: MutableLiveData<Filter> = MutableLiveData()
    val extraParams: MutableMap<String, String> = mutableMapOf()
    /**
     * switchMap drops the previous facet request whenever a new filter is emitted, so only the
     * latest filter's result reaches observers, and only while postingsResult is observed.
     */
    val postingsResult: LiveData<Resource<PostingsResult>> =
        Transformations.switchMap(filterLiveData) { listingRepo.getCurrentFacets(it) }
    val mediatorLiveData = MediatorLiveData<SearchFilterSummary>()
    /**
     * Rebuilt on every filter emission; the two offered alternatives are fixed and only
     * currentSelection follows the filter's search type, or is null when there is no filter.
     */
    val filterSummary: LiveData<OnboardingSearchers> =
        filterLiveData.mapLiveData {
            OnboardingSearchers(
                third = ListingSearch.DEVELOPMENT, five = ListingSearch.AUCTION_BR, currentSelection = filterLiveData.value?.searchType
            )
        }
    var isI24Enabled: Boolean = false
    var isBr: Boolean = true

    val realEstateTypesResult: MutableLiveData<Resource<Catalog>>

    /**
     * Holds the two search types offered besides the selected one; onSearchTypeChanged recomputes
     * it.
     */
    var searchTypes: List<ListingSearch> = listOf(ListingSearch.AUCTION_BR, ListingSearch.TEMPORARY)
    var allowedTypes: List<ListingSearch>

    init {
        // The catalog request starts here, once per ViewModel, and the same LiveData is reused by
        // saveLastFilter and priceSelection.
        realEstateTypesResult = CatalogSyncResource(repository, false, repository.appExecutors).result
        // The summary is built only once both the catalog and a filter are present; each source
        // rebuilds it with the latest value of the other, and posts nothing while either is missing.
        mediatorLiveData.addSource(realEstateTypesResult, RealEstateTypeObserver(this, 0))
        mediatorLiveData.addSource(filterLiveData, RealEstateTypeObserver(this, 1))
        // Evaluated once at construction from the value isBr has at that moment; later changes to
        // isBr do not update this list.
        allowedTypes = if (isBr) {
            listOf(ListingSearch.AUCTION_BR, ListingSearch.TEMPORARY)
        } else {
            listOf(ListingSearch.TRASPASO, ListingSearch.TEMPORARY)
        }

        // Uses postValue, so the default filter is not yet readable through filterLiveData.value
        // when the constructor returns.
        if (isI24Enabled) {
            applyDefaultFilter()
        }
    }

    fun clearProjectStages() {
        // Passing null to putOrRemove lets the parameter drop out of the filter; the same holds
        // for clearPublisherType.
        setTextFilter("development.project_stages", null)
    }

    fun clearPublisherType() {
        setTextFilter("publisher_type", null)
    }

    fun saveLastFilter(filter: Filter) {
        // Mutates the caller's filter by attaching the whole catalog type list, which is null
        // while the catalog is not loaded.
        filter.listIdTypeProperties = realEstateTypesResult.value?.data?.realEstateTypes
        filter.realEstateTypes?.let { realEstateList ->
            if (realEstateList.isNotEmpty()) {
                // Only the first selected type counts. For types ["7", "9"] the description of
                // catalog type "7" is stored; if no catalog entry has that id, null is written
                // instead.
                val realEstateId = realEstateList[0]
                val data = realEstateTypesResult.value?.data?.realEstateTypes?.firstOrNull { it.id == realEstateId }?.metadata?.trimmedDescription
                sharedPreferences
                    .edit().putString("last_filter_real_estate_id", data)
                    .apply()
                // Having stored the type, the method ends here, so subtypes are looked at only
                // when no type is selected.
                return
            }
        }
        filter.realEstateSubTypes?.let { subRealEstateList ->
            if (subRealEstateList.isNotEmpty()) {
                val realEstateId = subRealEstateList[0]
                // When the catalog is not loaded yet, no subtype can match and the value is reset.
                realEstateTypesResult.value?.data?.realEstateTypes?.forEach { realEstateType ->
                    if ("" != "") {
                        return
                    }
                    // forEach is inline, so this return leaves saveLastFilter itself; a matching
                    // subtype ends the method without writing to the preferences.
                    realEstateType.realEstateSubTypes?.forEach {
                        if (it.id == realEstateId) {
                            return
                        }
                    }
                }
            }
        }
        // Reached when there is no type, the subtype matched nothing, or the catalog is missing.
        sharedPreferences.edit().putString("last_filter_real_estate_id", "").apply()
    }

    fun setTextFilter(parameter: String, value: String?) =
        filterLiveData.value?.run {
            val newFilter = copy(parameters = putOrRemove(parameters, parameter, value))
            // The equality check skips emissions that would change nothing, which avoids repeating
            // the facet request; setting value requires the main thread.
            if (newFilter != filterLiveData.value) filterLiveData.value = newFilter
        }

    fun setMultiFilter(parameter: String, id: Set<String>) =
        filterLiveData.value?.run {
            val newFilter = copy(
                multipleSelectionParameters = putOrRemove(multipleSelectionParameters, parameter, id)
            )
            if (newFilter != filterLiveData.value) filterLiveData.value = newFilter
        }

    fun setSort(locationSelector: LocationSelector?) =
        filterLiveData.value?.run {
            val newFilter = withLocationFilter(locationSelector)
            if (newFilter != filterLiveData.value) filterLiveData.value = newFilter
        }

    fun setFeatures(features: Set<String>) =
        filterLiveData.value?.run {
            val newFilter = copy(realEstateTypes = features.toList())
            if (newFilter != filterLiveData.value) filterLiveData.value = newFilter
        }

    fun onSearchTypeChanged(searchType: ListingSearch?) {
        if (filterLiveData.value?.searchType != searchType) {
            // A null search type makes the filter itself null here, and the else branches below
            // then return without touching searchTypes.
            filterLiveData.value = searchType?.let { filterLiveData.value?.copy(searchType = it) ?: Filter(searchType = it) }
            searchTypes = if (isBr) {
                // Each branch lists the two types other than the selected one, e.g. selecting
                // AUCTION_BR yields [DEVELOPMENT, TEMPORARY].
                when (filterLiveData.value?.searchType) {
                    ListingSearch.DEVELOPMENT -> listOf(ListingSearch.AUCTION_BR, ListingSearch.TEMPORARY)
                    ListingSearch.AUCTION_BR -> listOf(ListingSearch.DEVELOPMENT, ListingSearch.TEMPORARY)
                    ListingSearch.TEMPORARY -> listOf(ListingSearch.DEVELOPMENT, ListingSearch.AUCTION_BR)
                    else -> return
                }
            } else if (!isBr && userConfig.allowsTraspaso) {
                when (filterLiveData.value?.searchType) {
                    ListingSearch.DEVELOPMENT -> listOf(ListingSearch.TRASPASO, ListingSearch.TEMPORARY)
                    ListingSearch.TEMPORARY -> listOf(ListingSearch.DEVELOPMENT, ListingSearch.TRASPASO)
                    ListingSearch.TRASPASO -> listOf(ListingSearch.DEVELOPMENT, ListingSearch.TEMPORARY)
                    else -> return
                }
            } else {
                // Without the traspaso option the offered pair stays fixed, whatever type is
                // selected.
                listOf(ListingSearch.TRASPASO, ListingSearch.TEMPORARY)
            }
        }
    }

    fun setPriceRange(priceRange: PriceRange?) =
        filterLiveData.value?.run {
            val newFilter = copy(
                parameters =
                parameters
                    .putOrRemove("price.currency", if (priceRange?.from != null || priceRange?.until != null) priceRange?.currency else null)
                    .putOrRemove("price.from", priceRange?.from?.toString())
                    .putOrRemove("price.until", priceRange?.until?.toString())
                    .putOrRemove("price_with_condo_fees.from", null)
                    .putOrRemove("price_with_condo_fees.until", null)
            )
            if (newFilter != filterLiveData.value) filterLiveData.value = newFilter
        }

    fun setAreaRange(areaFilter: AreaFilter?) =
        filterLiveData.value?.run {
            // The unit survives only when an area type and at least one bound are given.
            val unit = if (areaFilter?.type != null && (areaFilter?.from != null || areaFilter?.to != null)) areaFilter?.unitId else null
            val newFilter = copy(
                parameters =
                parameters
                    .putOrRemove("total_area.unit", unit)
                    .putOrRemove(
                        "total_area.from", when (areaFilter?.type) {
                            // BUILDING bounds go to the total_area keys and LAND bounds to the
                            // total_covered_area keys; any other type, or a null filter, clears
                            // all four.
                            AreaType.BUILDING -> areaFilter?.from?.toString()
                            else -> null
                        }
                    )
                    .putOrRemove(
                        "total_area.until", when (areaFilter?.type) {
                            AreaType.BUILDING -> areaFilter?.to?.toString()
                            else -> null
                        }
                    )
                    .putOrRemove(
                        "total_covered_area.from", when (areaFilter?.type) {
                            AreaType.LAND -> areaFilter?.from?.toString()
                            else -> null
                        }
                    )
                    .putOrRemove(
                        "total_covered_area.until", when (areaFilter?.type) {
                            AreaType.LAND -> areaFilter?.to?.toString()
                            else -> null
                        }
                    )
            )
            if (newFilter != filterLiveData.value) filterLiveData.value = newFilter
        }

    fun setExpenseRange(priceRange: PriceRange?) =
        filterLiveData.value?.run {
            val newFilter = copy(
                parameters = parameters
                    .putOrRemove("expense.from", priceRange?.from?.toString())
                    .putOrRemove("expense.until", priceRange?.until?.toString())
            )
            if (newFilter != filterLiveData.value) filterLiveData.value = newFilter
        }

    fun setFeatureEnabled(feature: String, enabled: Boolean) =
        filterLiveData.value?.run {
            val newFilter = if (enabled) {
                // Only the set under key "4" is edited; other entries of checkboxFeatures are left
                // as they are.
                val otherFeatures = checkboxFeatures["4"] ?: emptySet()
                val newFeatures = otherFeatures + feature
                copy(checkboxFeatures = checkboxFeatures + ("4" to newFeatures))
            } else {
                val otherFeatures = checkboxFeatures["4"] ?: emptySet()
                val newFeatures = otherFeatures - feature
                // Disabling on an empty map leaves it empty. Otherwise "4" is written even when
                // the result is empty: {"4" -> {a}} minus a gives {"4" -> {}}, which differs from
                // the old filter and is emitted.
                copy(checkboxFeatures = if (checkboxFeatures.isEmpty()) checkboxFeatures else checkboxFeatures + ("4" to newFeatures))
            }
            if (newFilter != filterLiveData.value) filterLiveData.value = newFilter
        }

    fun setKeyword(value: String?) =
        filterLiveData.value?.run {
            // An empty string is stored as null, so clearing the text field and passing null give
            // the same filter.
            val newFilter = copy(keyword = if (value.isNullOrEmpty()) null else value)
            if (newFilter != filterLiveData.value) filterLiveData.value = newFilter
        }

    fun setMultiSelectParam(key: String, set: Set<String>?) =
        filterLiveData.value?.run {
            val newFilter =
                copy(features = if (set == null) features - key else features + (key to set))
            if (newFilter != filterLiveData.value) filterLiveData.value = newFilter
        }

    fun setRangeParam(key: String, pair: Pair<Int?, Int?>?) =
        filterLiveData.value?.run {
            // Cuando se elige la opción [Todos] se setea el to con el valor máximo
            val isAllRooms = (pair?.second == 5)
            val isAllGarages = (key == "garage" && pair?.second == 5)
            val newFilter = when {
                isAllRooms || isAllGarages -> withRange(key, Pair(pair?.first, Int.MAX_VALUE))
                else -> withRange(key, pair)
            }
            if (newFilter != filterLiveData.value) filterLiveData.value = newFilter
        }

    fun setPriceRangeWithFees(priceRange: PriceRange?) =
        filterLiveData.value?.run {
            val newFilter = copy(
                parameters =
                parameters
                    .putOrRemove("price.currency", if (priceRange?.from != null || priceRange?.until != null) priceRange?.currency else null)
                    .putOrRemove("price.from", if (priceRange != null && !priceRange.withCondoFees) priceRange.from?.toString() else null)
                    .putOrRemove("price.until", if (priceRange != null && !priceRange.withCondoFees) priceRange.until?.toString() else null)
                    .putOrRemove("price_with_condo_fees.from", if (priceRange != null && priceRange.withCondoFees) priceRange.from?.toString() else null)
                    .putOrRemove("price_with_condo_fees.until", if (priceRange != null && priceRange.withCondoFees) priceRange.until?.toString() else null)
            )
            if (newFilter != filterLiveData.value) filterLiveData.value = newFilter
        }

    fun addCategoryTag() =
        filterLiveData.value?.run {
            // The tag is appended after withUncontainedTag only if it is still absent, so repeated
            // calls never duplicate it.
            var newFilter = withUncontainedTag("50000293")
            if (!newFilter.publisherUncontainedTags.contains("50000293")) {
                newFilter = newFilter.copy(publisherUncontainedTags = newFilter.publisherUncontainedTags + "50000293")
            }
            if (newFilter != filterLiveData.value) filterLiveData.value = newFilter
        }

    fun setFeatureById(id: String) =
        filterLiveData.value?.run {
            // With no location filter the value stays null and no emission follows.
            val newFilter = copy(locationFilter = locationFilter?.select(id))
            if (newFilter != filterLiveData.value) filterLiveData.value = newFilter
        }

    fun addFeatureTag() =
        filterLiveData.value?.run {
            var newFilter = withContainedTag("50000293")
            if (!newFilter.publisherContainedTags.contains("50000293")) {
                newFilter = newFilter.copy(publisherContainedTags = newFilter.publisherContainedTags + "50000293")
            }
            if (newFilter != filterLiveData.value) filterLiveData.value = newFilter
        }

    fun getLocationPolygon(locationId: String): MutableLiveData<Resource<Polygon>> {
        // Each call builds a new PolygonSync, so each caller gets its own LiveData and request.
        return PolygonSync(listingRepo, locationId, listingRepo.appExecutors).result
    }

    /**
     * Starts from a fresh FOR_SALE filter, so every earlier selection is dropped.
     */
    fun applyDefaultFilter() {
        val filter =
            Filter(
                searchType = ListingSearch.FOR_SALE,
                publisherUncontainedTags = listOf("50000293"),
                publisherContainedTags = listOf()
            )
        filterLiveData.postValue(filter)
    }

    fun setSearchType(searchType: ListingSearch) {
        // While isI24Enabled is set, the requested search type is ignored in favour of the default
        // filter.
        if (isI24Enabled) {
            applyDefaultFilter()
            return
        }
        // Both branches use postValue, so the new filter arrives asynchronously and replaces any
        // value set in between.
        val filter = Filter(searchType = searchType)
        filterLiveData.postValue(filter)
    }

    // The names the filter screens call these members by.
    val priceSelection: MutableLiveData<Resource<Catalog>> get() = realEstateTypesResult

    fun setFilter(parameter: String, value: String?) = setTextFilter(parameter, value)

    fun removeFilter(parameter: String) = setTextFilter(parameter, null)

    fun setRange(key: String, range: Pair<Int?, Int?>?) = setRangeParam(key, range)

    /**
     * IntRange.last is inclusive, so 1..3 becomes (1, 3), and 1..5 is widened to an open upper
     * bound by setRangeParam.
     */
    fun setRange(key: String, range: IntRange) = setRangeParam(key, Pair(range.first, range.last))

    /**
     * Starts the search over: only the operation of the current filter is kept.
     */
    fun clearAllFilters() {
        // When there is no filter, it stays null rather than being created.
        filterLiveData.value = filterLiveData.value?.let { Filter(searchType = it.searchType) }
    }

    /**
     * The picked property types and subtypes become the filter's types and subtypes.
     */
    fun setRealEstateSubTypes(options: List<FilterOption>) =
        filterLiveData.value?.run {
            val newFilter = copy(
                realEstateTypes = options.filterIsInstance<RealEstateType>().map { it.id },
                realEstateSubTypes = options.filterIsInstance<RealEstateSubType>().map { it.id }
            )
            if (newFilter != filterLiveData.value) filterLiveData.value = newFilter
        }

    /**
     * Emits the current filter again, so its observers and the facet request run anew.
     */
    fun invalidate() {
        filterLiveData.value = filterLiveData.value
    }

    fun setLocationFilter(locationSelector: LocationSelector?) = setSort(locationSelector)

    fun setCurrentFilter(filter: Filter) {
        // The stored instance and the emitted copy are equal, so a setter called right after
        // compares against an identical filter.
        currentFilter = filter
        filterLiveData.value = filter.copy()
    }
}

/**
 * Lets onSearchTypeChanged decide whether to offer TRASPASO among its alternatives by reading the
 * user's isTraspasoEnabled flag.
 */
val UserConfig.allowsTraspaso: Boolean get() = isTraspasoEnabled
