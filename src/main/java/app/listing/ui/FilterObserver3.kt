/*
 * Feeds one filter screen's observed values into either its view model or its widgets, with each
 * instance's constructor kind choosing the single branch it runs. Every incoming value is cast to
 * the shape that branch expects and then sent to a view-model setter, or used to refresh
 * selectors, rows and buttons on the fragment's binding. SearchSettings, FilterCache and
 * FilterFlags are shared singletons written here. Order matters between kinds: kind 11 sets
 * FilterFlags.ageFromTouched, and once it is set, kind 10 stops forcing the balcony switch on.
 */
package app.listing.ui

import androidx.lifecycle.Observer
import app.auth2.Resource
import app.base.WmbrConstants
import app.listing.Catalog
import app.search.AreaFilter
import app.search.Filter
import app.search.PriceRange
import app.search.SearchFilterSummary
import state.FilterCache
import state.FilterFlags
import state.SearchSettings
import app.ui.styleAsPrimaryButton
import app.ui.styleAsSecondaryButton
import com.elriren.realestate.common.vo.ListingSearch as OperationType

/**
 * The kind is fixed per instance, and any kind other than 0 to 16 falls to the else branch. The
 * casts are unchecked, so a value of the wrong type for a kind throws ClassCastException when it
 * arrives.
 */
class FilterObserver3(private val fragment: BuyFilterFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // If the resource carries no data, nothing is updated. The currency selector is
                // preselected with the catalog's local currency code.
                val catalog = (value as Resource<Catalog>).data
                if (catalog != null) {
                    with(fragment.binding) {
                        moneySelector.setCurrencies(catalog.currencies, catalog.localCurrency.code)
                        areaSelector.setUnits(catalog.unitMeasurements)
                    }
                }
            }
            // Kinds 1, 2, 5 and the else branch pass the same nullable pair shape unchanged and
            // differ only in the parameter key.
            1 -> fragment.viewModel.setRangeParam("bedroom", value as Pair<Int, Int?>?)
            2 -> fragment.viewModel.setRangeParam("bathroom", value as Pair<Int, Int?>?)
            3 -> {
                val isOld = value as Boolean
                // True sends "0" and false sends null, clearing "ages.from". Kind 11 maps the same
                // boolean the opposite way.
                fragment.viewModel.setTextFilter("ages.from", if (isOld) "0" else null)
            }
            4 -> fragment.viewModel.setFeatureEnabled("1000001", value as Boolean)
            5 -> fragment.viewModel.setRangeParam("garage", value as Pair<Int, Int?>?)
            6 -> fragment.viewModel.setKeyword(value as String?)
            7 -> fragment.viewModel.setFeatures(value as Set<String>)
            8 -> {
                val filterSummary = value as SearchFilterSummary
                val startForSale = fragment.binding

                // Each feature group is copied into SearchSettings only when it is non-empty. An
                // empty group therefore keeps the value stored earlier instead of clearing it.
                if(filterSummary.featureNamesFor("4").isNotEmpty())
                    SearchSettings.floorFeature = filterSummary.featureNamesFor("4")

                if(filterSummary.featureNamesFor("3").isNotEmpty())
                    SearchSettings.ageFeature = filterSummary.featureNamesFor("3")

                if(filterSummary.featureNamesFor("12").isNotEmpty())
                    SearchSettings.roomsFeature = filterSummary.featureNamesFor("12")

                if(filterSummary.featureNamesFor("2").isNotEmpty())
                    SearchSettings.petsFeature = filterSummary.featureNamesFor("2")

                if(filterSummary.featureNamesFor("1").isNotEmpty())
                    SearchSettings.priceFeature = filterSummary.featureNamesFor("1")

                if(filterSummary.featureNamesFor("100").isNotEmpty())
                    filterSummary.featureNamesFor("100")

                if(filterSummary.featureNamesFor("101").isNotEmpty())
                    filterSummary.featureNamesFor("101")

                // The safe call with == true skips both a missing key and an empty value, so
                // toString here always runs on a non-null value.
                if(filterSummary.attributeValues["age_ranges"]?.isNotEmpty() == true)
                    SearchSettings.ageRanges = filterSummary.attributeValues["age_ranges"].toString()

                if(filterSummary.attributeValues["multimedia"]?.isNotEmpty() == true)
                    SearchSettings.multimedia = filterSummary.attributeValues["multimedia"].toString()

                // Unlike the SearchSettings writes above, every row is refreshed even when its
                // group is empty. Missing attributes become "" through the elvis fallbacks.
                with(startForSale) {
                    floorRow.setOptionsSelected(filterSummary.featureNamesFor("4"))

                    ageRow.setOptionsSelected(filterSummary.featureNamesFor("3"))

                    roomsRow.setOptionsSelected(filterSummary.featureNamesFor("12"))

                    petsRow.setOptionsSelected(filterSummary.featureNamesFor("2"))

                    pricesRow.setOptionsSelected(filterSummary.featureNamesFor("1"))

                    priceRow.setOptionsSelected(filterSummary.attributeValues["multimedia"] ?: "")

                    furnishedRow.setOptionsSelected(filterSummary.attributeValues["publication_date"] ?: "")

                    bathroomsRow.setOptionsSelected(filterSummary.attributeValues["age_ranges"] ?: "")

                    surfaceRow.setOptionsSelected(filterSummary.featureNamesFor("100"))

                    parkingRow.setOptionsSelected(filterSummary.featureNamesFor("101"))

                }
            }
            9 -> {
                val filterSummary = value as SearchFilterSummary
                val rentFragmentBinding = fragment.binding

                with(rentFragmentBinding) {
                    floorRow.setOptionsSelected(filterSummary.featureNamesFor("4"))
                    ageRow.setOptionsSelected(filterSummary.featureNamesFor("3"))
                    petsRow.setOptionsSelected(filterSummary.featureNamesFor("2"))
                    pricesRow.setOptionsSelected(filterSummary.featureNamesFor("1"))

                    // The cache gets "NA" when there are no type names, but the expenses row still
                    // receives the raw and possibly empty string.
                    FilterCache.typeName =
                        if(filterSummary.typeNames.isNotEmpty()) filterSummary.typeNames else "NA"
                    expensesRow.setOptionsSelected(filterSummary.typeNames)

                    priceRow.setOptionsSelected(filterSummary.attributeValues["multimedia"] ?: "")

                    garageRow.setOptionsSelected(filterSummary.attributeValues["publisher_type"] ?: "")

                    furnishedRow.setOptionsSelected(filterSummary.attributeValues["publication_date"] ?: "")

                    bathroomsRow.setOptionsSelected(filterSummary.attributeValues["age_ranges"] ?: "")

                    surfaceRow.setOptionsSelected(filterSummary.featureNamesFor("100"))

                    parkingRow.setOptionsSelected(filterSummary.featureNamesFor("101"))
                }
            }
            10 -> {

                val filter = value as Filter?
                with(fragment.binding) {
                    // Only filters configured for sale push their ranges into the selectors. Other
                    // configurations skip this block but still run everything after it.
                    if (filter != null && filter.configurationId == OperationType.FOR_SALE) {
                        moneySelector.setSelection(filter.priceFilter)
                        extraSelector.setSelection(filter.getRange(Filter.extraRangeKey))
                        secondarySelector.setSelection(filter.getRange("bedroom"))
                        primarySelector.setSelection(filter.getRange("bathroom"))
                        sortSelector.setSelection(filter.getRange("garage"))
                        areaSelector.setSelection(filter.areaFilter)
                        propertyTypeSelector.setSelectionProperty(filter.realEstateTypes)
                    }

                    // A null filter is not saved.
                    filter?.let { fragment.viewModel.saveLastFilter(it) }

                    val params = filter?.parameters

                    // The branches are checked in order. Null or empty params reset both buttons
                    // and clear the publisher type. A COMPANY value wins over PARTICULAR if both
                    // appear. If params hold neither value, the button styles are left as they
                    // were.
                    when {
                        params?.values.isNullOrEmpty() -> {
                            styleAsSecondaryButton(btnTypeOfAdvertiserReal)
                            styleAsSecondaryButton(btnTypeOfAdvertiserTreatment)
                            fragment.viewModel.clearPublisherType()
                        }
                        params?.values?.contains("COMPANY") == true -> {
                            styleAsPrimaryButton(btnTypeOfAdvertiserReal)
                            styleAsSecondaryButton(btnTypeOfAdvertiserTreatment)
                        }
                        params?.values?.contains("PARTICULAR") == true -> {
                            styleAsPrimaryButton(btnTypeOfAdvertiserTreatment)
                            styleAsSecondaryButton(btnTypeOfAdvertiserReal)
                        }
                    }
                    // The fragment gets the binding's button references again on every filter
                    // update.
                    fragment.typeOfAdvertiserTreatment = btnTypeOfAdvertiserTreatment
                    fragment.typeOfAdvertiserReal = btnTypeOfAdvertiserReal

                    // The switch is selected unless the key is present. For example, a null filter
                    // gives params null, so containsKey yields null, and "!= true" gives true.
                    excludeContactedSelector.setSelection(params?.containsKey("exclude_postings_contacted") != true)

                    // The check is true if any checkbox feature value contains the constant code.
                    // A null filter gives false.
                    val containsPets = filter?.checkboxFeatures?.values?.any { it.contains(WmbrConstants.wmbrCode) } == true
                    petsSwitch.setChecked(containsPets)

                    // The balcony switch is forced on only until kind 11 has reported an age
                    // toggle at least once.
                    if (!FilterFlags.ageFromTouched) {
                        balconySwitch.setSelection(true)
                    }
                }
            }
            11 -> {
                val isOld = value as Boolean
                // The flags are written before the view-model call, and kind 10 reads
                // ageFromTouched afterwards.
                FilterFlags.ageFromChecked = isOld
                FilterFlags.ageFromTouched = true
                // In this mapping true clears "ages.from" and false sends "0".
                fragment.viewModel.setTextFilter("ages.from", if (isOld) null else "0")
            }
            12 -> fragment.viewModel.setFeatureEnabled(WmbrConstants.wmbrCode, value as Boolean)
            13 -> {
                val show = value as Boolean
                // The stored flag is the negation of the switch value. For example, show = true
                // gives showContacted false and a null parameter, while show = false sends "true".
                FilterFlags.showContacted = !show
                fragment.viewModel.setTextFilter("exclude_postings_contacted", if (show) null else "true")
            }
            // The range objects are nullable and are forwarded as they are.
            14 -> fragment.viewModel.setAreaRange(value as AreaFilter?)
            15 -> fragment.viewModel.setExpenseRange(value as PriceRange?)
            16 -> fragment.viewModel.setPriceRange(value as PriceRange?)
            else -> fragment.viewModel.setRangeParam(Filter.extraRangeKey, value as Pair<Int, Int?>?)
        }
    }
}
