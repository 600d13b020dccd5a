/*
 * Routes each emitted value into the filter screen, using the constructor's event number to decide
 * how the untyped value is cast and where it goes. Most events forward it to the fragment's view
 * model as a filter change, while events 0, 8 and 9 refresh the fragment's selector views instead.
 * Event 8 also saves the filter as the last filter and reads FilterFlags.agesChanged, which event
 * 7 sets, so its ages reset depends on whether event 7 has already fired. Event 9 also copies the
 * summary's type names into FilterCache. Each instance must observe a source whose values match
 * the cast for its event.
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

/** Observes the filter screen's data; [event] selects which source is handled. */
class FilterObserver2(
    val fragment: FilterAuctionFragment,
    val event: Int
) : Observer<Any?> {
    /**
     * Every branch casts value without checking it, so a value of another type, or a null where a
     * non-null type is expected, throws here; generic casts such as Pair<Int, Int?> check only the
     * outer class.
     */
    override fun onChanged(value: Any?) {
        // Any event number outside 0–15 falls to the last branch, which writes ages.from the same
        // way event 7 does but leaves FilterFlags untouched.
        when (event) {
            0 -> {
                val resource = value as Resource<Catalog?>
                // A resource that carries no catalog is ignored, so the currency and unit lists
                // keep whatever they held before.
                if (resource.data == null) return
                fragment.binding.priceSelector.setCurrencies(resource.data!!.currencies, resource.data!!.localCurrency.code)
                fragment.binding.areaSelector.setUnits(resource.data!!.unitMeasurements)
            }
            1 -> fragment.viewModel.setFeatureEnabled(
                "1000001",
                value as Boolean
            )
            2 -> fragment.viewModel.setRangeParam(
                "garage",
                value as Pair<Int, Int?>
            )
            3 -> fragment.viewModel.setKeyword(value as String)
            4 -> fragment.viewModel.setFeatures(value as Set<String?>)
            5 -> {
                val auctionAgencySwitch = value as Boolean
                // `true xor x` equals `!x`: a switch value of false gives excludeContacted true
                // and the parameter "true", while true gives false and null.
                FilterFlags.excludeContacted = true xor auctionAgencySwitch
                fragment.viewModel.setTextFilter(
                    "exclude_postings_contacted",
                    if (true xor auctionAgencySwitch) "true" else null
                )
            }
            6 -> fragment.viewModel.setFeatureEnabled(
                WmbrConstants.wmbrCode,
                value as Boolean
            )
            7 -> {
                val showAllAges = value as Boolean
                FilterFlags.showAllAges = showAllAges
                // Marks the ages choice as made by the user, which stops event 8 from forcing
                // allAgesSelector back to selected.
                FilterFlags.agesChanged = true
                // Turning show-all-ages off sends "0" for ages.from, and turning it on sends null.
                fragment.viewModel.setTextFilter(
                    "ages.from",
                    if (!showAllAges) "0" else null
                )
            }
            8 -> {
                val filter = value as Filter?
                if (filter?.searchType == ListingSearch.AUCTION_BR) {
                    fragment.binding.priceSelector.setSelection(filter.priceFilter)
                    fragment.binding.roomSelector.setSelection(filter.getRange(Filter.Companion.bedroomKey))
                    fragment.binding.bedroomSelector.setSelection(filter.getRange("bedroom"))
                    fragment.binding.bathroomSelector.setSelection(filter.getRange("bathroom"))
                    fragment.binding.garageSelector.setSelection(filter.getRange("garage"))
                    fragment.binding.areaSelector.setSelection(filter.areaFilter)
                    fragment.binding.expenseSelector.setSelection(filter.expenseFilter)
                    fragment.binding.propertyTypeSelector.setSelectionProperty(filter.realEstateTypes)
                    // Selected exactly when ages.from holds "0", the value that event 7 and the
                    // last branch write.
                    fragment.binding.agesFromSelector.setSelection(filter.parameters["ages.from"] == "0")
                    fragment.binding.featureSelector.setSelection(filter.hasFeature("4", "1000001"))
                    fragment.binding.keywordSelector.setSelection(filter.keyword)
                }
                if (filter != null) {
                    fragment.viewModel.saveLastFilter(filter)
                }
                // Only parameter values are searched, so "COMPANY" or "PARTICULAR" under any key
                // counts. If both are present, COMPANY wins, and if neither is present both
                // buttons keep their current style.
                if (filter?.parameters?.values?.isEmpty() == false) {
                    // Highlights the advertiser-type button matching the publisher filter, if any
                    if (filter.parameters.values.contains("COMPANY")) {
                        styleAsPrimaryButton(fragment.binding.btnTypeOfAdvertiserReal)
                        styleAsSecondaryButton(fragment.binding.btnTypeOfAdvertiserTreatment)
                    } else if (filter.parameters.values.contains("PARTICULAR")) {
                        styleAsPrimaryButton(fragment.binding.btnTypeOfAdvertiserTreatment)
                        styleAsSecondaryButton(fragment.binding.btnTypeOfAdvertiserReal)
                    }
                } else {
                    // A null filter, or one whose parameters are empty, sets both buttons to
                    // secondary and clears the publisher type in the view model.
                    styleAsSecondaryButton(fragment.binding.btnTypeOfAdvertiserReal)
                    styleAsSecondaryButton(fragment.binding.btnTypeOfAdvertiserTreatment)
                    fragment.viewModel.clearPublisherType()
                }
                // Checked when any checkbox-feature value contains the code; a null filter or
                // missing checkbox features gives false.
                fragment.binding.wmbrCheckBox.setChecked(
                    filter?.checkboxFeatures?.values?.any {
                        it.contains(WmbrConstants.wmbrCode)
                    } == true
                )
                // Selected when the filter has no exclude_postings_contacted key, and also when
                // the filter is null, which mirrors event 5 passing null when its switch is on.
                fragment.binding.contactedPostingsSelector.setSelection(filter?.parameters?.containsKey("exclude_postings_contacted") != true)
                // Until event 7 has fired, each filter emission forces all ages to selected; after
                // that, the user's choice is left as it is.
                if (!FilterFlags.agesChanged) {
                    fragment.binding.allAgesSelector.setSelection(true)
                }
            }
            9 -> {
                val summary = value as SearchFilterSummary
                fragment.binding.featureRow4.setOptionsSelected(summary.featureNamesFor("4"))
                fragment.binding.featureRow3.setOptionsSelected(summary.featureNamesFor("3"))
                fragment.binding.featureRow2.setOptionsSelected(summary.featureNamesFor("2"))
                fragment.binding.featureRow1.setOptionsSelected(summary.featureNamesFor("1"))
                // An empty type list is cached as "NA", while the row itself still receives the
                // empty string.
                FilterCache.selectedTypeNames = if (summary.typeNames.isNotEmpty()) summary.typeNames else "NA"
                fragment.binding.propertyTypeRow.setOptionsSelected(summary.typeNames)
                // A missing attribute key passes an empty string to the row instead of null.
                fragment.binding.multimediaRow.setOptionsSelected(summary.attributeValues["multimedia"] ?: "")
                fragment.binding.publisherTypeRow.setOptionsSelected(summary.attributeValues["publisher_type"] ?: "")
                fragment.binding.publicationDateRow.setOptionsSelected(summary.attributeValues["publication_date"] ?: "")
                fragment.binding.ageRangesRow.setOptionsSelected(summary.attributeValues["age_ranges"] ?: "")
                fragment.binding.featureRow100.setOptionsSelected(summary.featureNamesFor("100"))
                fragment.binding.featureRow101.setOptionsSelected(summary.featureNamesFor("101"))
            }
            // Events 10–12 forward typed range objects, while events 2 and 13–15 send a (min, max)
            // pair with a nullable max under a parameter key.
            10 -> fragment.viewModel.setAreaRange(value as AreaFilter)
            11 -> fragment.viewModel.setExpenseRange(value as PriceRange)
            12 -> fragment.viewModel.setPriceRange(value as PriceRange)
            13 -> fragment.viewModel.setRangeParam(
                Filter.Companion.bedroomKey,
                value as Pair<Int, Int?>
            )
            14 -> fragment.viewModel.setRangeParam(
                "bedroom",
                value as Pair<Int, Int?>
            )
            15 -> fragment.viewModel.setRangeParam(
                "bathroom",
                value as Pair<Int, Int?>
            )
            else -> fragment.viewModel.setTextFilter(
                "ages.from",
                if (value as Boolean) "0" else null
            )
        }
    }
}
