/*
 * Routes many observed streams through one Observer class, choosing a branch by the index fixed at
 * construction. Catalog data, a filter summary and the current Filter flow into the fragment's
 * binding views. Switch states and range, keyword and feature selections flow into the fragment's
 * viewModel. The branches share the global FilterFlags and FilterCache. The flag set when index 1
 * fires decides whether index 5 still forces the garage switch on.
 */
package app.listing.ui

import androidx.lifecycle.Observer
import app.auth2.Resource
import app.base.WmbrConstants
import state.FilterCache
import state.FilterFlags
import app.listing.Catalog
import app.search.AreaFilter
import app.search.Filter
import app.search.PriceRange
import app.search.SearchFilterSummary
import app.ui.styleAsPrimaryButton
import app.ui.styleAsSecondaryButton
import com.elriren.realestate.common.vo.ListingSearch

/**
 * Each instance must observe a stream whose values match the cast in its index's branch. A
 * mismatched type, or a null where a non-null Boolean is cast, throws at runtime.
 */
class FilterObserver5 (private val fragment: FilterRentFragment, private val index: Int) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (index) {
            0 -> {
                // While the resource carries no data, the handler returns and leaves both
                // selectors unchanged.
                val catalog = (o as Resource<Catalog?>).data ?: return
                val units = catalog.unitMeasurements
                // Gives the price selector the catalog's currency list together with the local
                // currency code.
                fragment.binding.priceSelector.setCurrencies(catalog.currencies, catalog.localCurrency.code)
                fragment.binding.areaSelector.setUnits(units)
            }
            1 -> {
                // Trace: false sends "0" for "ages.from", and true sends null instead of a value.
                var withAges = o as Boolean
                FilterFlags.ageFilterEnabled = withAges
                // Marks that the user has touched a switch, so the last step of index 5 no longer
                // forces garageSwitch on.
                FilterFlags.userChanged = true
                fragment.viewModel.setTextFilter(
                    "ages.from",
                    if (!withAges) "0" else null
                )
            }
            2 -> {
                var furnished = o as Boolean
                fragment.viewModel.setFeatureEnabled(
                    WmbrConstants.wmbrCode, furnished
                )
            }
            3 -> {
                var withPets = o as Boolean
                // The stored flag is the inverse of the switch, so false stores true and sends
                // "true".
                FilterFlags.includeContacted = !withPets
                fragment.viewModel.setTextFilter(
                    "exclude_postings_contacted",
                    if (!withPets) "true" else null
                )
            }
            4 -> {
                val summary = o as SearchFilterSummary
                // Each row is fed the summary's names for the literal key passed to
                // featureNamesFor.
                fragment.binding.antiquityRow.setOptionsSelected(
                    summary.featureNamesFor("4")
                )
                fragment.binding.bathroomsRow.setOptionsSelected(
                    summary.featureNamesFor("3")
                )
                fragment.binding.floorRow.setOptionsSelected(summary.featureNamesFor("12"))
                fragment.binding.extrasRow.setOptionsSelected(
                    summary.featureNamesFor("2")
                )
                fragment.binding.sortRow.setOptionsSelected(summary.featureNamesFor("1"))
                // Stores "NA" when the summary has no type names; otherwise it stores the names as
                // given.
                FilterCache.advertiserType =
                    if (summary.typeNames.isNotEmpty()) summary.typeNames else "NA"
                fragment.binding.standingRow.setOptionsSelected(summary.typeNames)
                // Missing attribute values become an empty string before they reach the row.
                fragment.binding.orientationRow.setOptionsSelected(
                    summary.attributeValues["multimedia"] ?: ""
                )
                fragment.binding.amenitiesRow.setOptionsSelected(
                    summary.attributeValues["publication_date"] ?: ""
                )
                fragment.binding.ageRow.setOptionsSelected(
                    summary.attributeValues["age_ranges"] ?: ""
                )
                fragment.binding.roomsRow.setOptionsSelected(
                    summary.featureNamesFor("100")
                )
                fragment.binding.surfaceRow.setOptionsSelected(
                    summary.featureNamesFor("101")
                )
            }
            5 -> {
                val filter = o as Filter?
                if (filter != null && filter.searchType == ListingSearch.FOR_RENT) {

                    // The selectors are synced only for a non-null filter whose searchType is
                    // FOR_RENT.
                    fragment.binding.priceSelector.setSelection(filter.getPriceFilter())
                    fragment.binding.parkingSelector.setSelection(
                        filter.getRange(Filter.bedroomKey)
                    )
                    // These selectors read the same keys that indices 8 to 11 write: parking reads
                    // Filter.bedroomKey, bath reads "bedroom", bed reads "bathroom" and
                    // propertyType reads "garage".
                    fragment.binding.bathSelector.setSelection(filter.getRange("bedroom"))
                    fragment.binding.bedSelector.setSelection(filter.getRange("bathroom"))
                    fragment.binding.propertyTypeSelector.setSelection(
                        filter.getRange("garage")
                    )
                    fragment.binding.propertyStateSelector.setSelectionProperty(
                        filter.realEstateTypes
                    )
                    fragment.binding.areaSelector.setSelection(filter.getAreaFilter())

                }

                // Saves any non-null filter, whatever its search type.
                if (filter != null) fragment.viewModel.saveLastFilter(filter)

                // Highlight the advertiser type chosen in the filter, if any
                if (filter?.parameters?.values?.isNotEmpty() == true) {
                    // COMPANY is tested first and wins when both values are present. If the values
                    // hold neither, the buttons keep their current styles.
                    if (filter.parameters.values.contains("COMPANY")) {
                        styleAsPrimaryButton(fragment.binding.btnTypeOfAdvertiserReal)
                        styleAsSecondaryButton(fragment.binding.btnTypeOfAdvertiserTreatment)
                    } else if (filter.parameters.values.contains("PARTICULAR")) {
                        styleAsSecondaryButton(fragment.binding.btnTypeOfAdvertiserReal)
                        styleAsPrimaryButton(fragment.binding.btnTypeOfAdvertiserTreatment)
                    }
                } else {
                    // With no filter or empty parameters, both buttons turn secondary and the
                    // publisher type is cleared.
                    styleAsSecondaryButton(fragment.binding.btnTypeOfAdvertiserReal)
                    styleAsSecondaryButton(fragment.binding.btnTypeOfAdvertiserTreatment)
                    fragment.viewModel.clearPublisherType()
                }

                // Only the key's presence counts, not its value. Trace: when the key is present,
                // the flag is true and petsSwitch is set to false, which matches the value index 3
                // writes for false.
                val withPetsFromParams =
                    if (filter?.parameters?.containsKey (
                            "exclude_postings_contacted"
                    ) == true) {
                        true
                    } else {
                        false
                    }
                fragment.binding.petsSwitch.setSelection(!withPetsFromParams)

                // True if any checkbox feature value contains WmbrConstants.wmbrCode. A null
                // filter or null checkboxFeatures gives false.
                val withMultimediaFromCheckboxes = if (
                    filter?.checkboxFeatures?.values?.any {
                        it.contains(WmbrConstants.wmbrCode)
                    } == true) {
                    true
                } else {
                    false
                }
                fragment.binding.furnishedSwitch.isChecked = withMultimediaFromCheckboxes

                // Runs on every emission until index 1 has fired at least once.
                if (!FilterFlags.userChanged)
                    fragment.binding.garageSwitch.setSelection(true)
            }
            6 -> {
                // Indices 6 to 12 forward their values to the viewModel as they are, nulls
                // included.
                val areaRange = o as AreaFilter?
                fragment.viewModel.setAreaRange(areaRange)
            }
            7 -> {
                val priceRange = o as PriceRange?
                fragment.viewModel.setPriceRangeWithFees(priceRange)
            }
            8 -> {
                val bedroomRange = o as Pair<*,*>?
                fragment.viewModel.setRangeParam(Filter.bedroomKey, bedroomRange)
            }
            9 -> {
                val bathroomRange = o as Pair<*,*>?
                fragment.viewModel.setRangeParam("bedroom", bathroomRange)
            }
            10 -> {
                val parkingRange = o as Pair<*,*>?
                fragment.viewModel.setRangeParam("bathroom", parkingRange)
            }
            11 -> {
                val garageRange = o as Pair<*,*>?
                fragment.viewModel.setRangeParam("garage", garageRange)
            }
            12 -> {
                val keywords = o as String?
                fragment.viewModel.setKeyword(keywords)
            }
            else -> {
                // Any index above 12 falls here, and the cast to Set<String> does not check the
                // element type.
                val setBuilding = o as Set<String>
                fragment.viewModel.setFeatures(setBuilding)
            }
        }
    }


}
