/*
 * Routes LiveData updates from the remate filter screen, with the constructor's kind picking the
 * branch. Most kinds cast the untyped value and pass it to the view model as a range, text
 * parameter, feature, keyword, area or price filter. Kind 0 loads catalog currencies and units
 * into the selectors. Kind 7 writes selected-option labels into the feature rows. Kind 8 syncs the
 * whole screen to a filter and saves it. Kinds 9 and 11 write the shared FilterFlags state, and
 * kind 8 reads it.
 */
package app.listing.ui

import androidx.lifecycle.Observer
import app.auth2.Resource
import app.listing.Catalog
import app.search.AreaFilter
import app.search.Filter
import app.search.PriceRange
import app.search.SearchFilterSummary
import app.ui.styleAsPrimaryButton
import app.ui.styleAsSecondaryButton
import app.base.WmbrConstants
import state.FilterFlags
import com.elriren.realestate.common.vo.ListingSearch
import kotlin.Pair

class SearchObserver(
    private val fragment: FilterRemateFragment,
    private val kind: Int
) : Observer<Any?> {

    /**
     * Each kind must be registered on a LiveData of the matching type. A mismatched type throws
     * ClassCastException, and Pair casts check only the Pair type, not its elements.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val resource = t as Resource<*>
                // When a resource carries no data, the selectors are left unchanged.
                val catalog = resource.data as Catalog?
                catalog?.let {
                    fragment.binding.priceSelector.setCurrencies(
                        catalog.currencies,
                        catalog.localCurrency.code
                    )
                    fragment.binding.areaSelector.setUnits(catalog.unitMeasurements)
                }
            }

            1 -> {
                val range = t as Pair<Int?, Int?>
                fragment.viewModel.setRangeParam("bathroom", range)
            }

            2 -> {
                val isActive = t as Boolean
                // An active toggle sets "ages.from" to "0" and an inactive one passes null. Kind 9
                // uses the opposite mapping for the same key.
                fragment.viewModel.setTextFilter(
                    "ages.from",
                    if (isActive) "0" else null
                )
            }

            3 -> {
                val isActive = t as Boolean
                // Kind 8 reads this feature back with hasFeature("4", "1000001") to set the pets
                // selection.
                fragment.viewModel.setFeatureEnabled(
                    "1000001",
                    isActive
                )
            }

            4 -> {
                val range = t as Pair<Int?, Int?>
                fragment.viewModel.setRangeParam("garage", range)
            }

            5 -> {
                val keyword = t as String
                fragment.viewModel.setKeyword(keyword)
            }

            6 -> {
                val featureIds = t as Set<String>
                fragment.viewModel.setFeatures(featureIds)
            }

            7 -> {
                val s = t as SearchFilterSummary
                // Each row shows the feature names for its own group id.
                fragment.binding.featuresGroup4Row.setOptionsSelected(s.featureNamesFor("4"))
                fragment.binding.featuresGroup3Row.setOptionsSelected(s.featureNamesFor("3"))
                fragment.binding.featuresGroup12Row.setOptionsSelected(s.featureNamesFor("12"))
                fragment.binding.featuresGroup2Row.setOptionsSelected(s.featureNamesFor("2"))
                fragment.binding.featuresGroup1Row.setOptionsSelected(s.featureNamesFor("1"))
                // A missing label key shows as an empty string.
                fragment.binding.multimediaRow.setOptionsSelected(s.labels["multimedia"] ?: "")
                fragment.binding.publicationDateRow.setOptionsSelected(s.labels["publication_date"] ?: "")
                fragment.binding.ageRangesRow.setOptionsSelected(s.labels["age_ranges"] ?: "")
                fragment.binding.featuresGroup100Row.setOptionsSelected(s.featureNamesFor("100"))
                fragment.binding.featuresGroup101Row.setOptionsSelected(s.featureNamesFor("101"))
            }

            8 -> {
                val filter = t as Filter?
                if (filter != null && filter.searchType == ListingSearch.REMATE) {
                    fragment.binding.priceSelector.setSelection(filter.priceFilter)
                    fragment.binding.expensesSelector.setSelection(filter.expenseFilter)
                    // The rooms selector reads Filter.bedroomKey and the bedrooms selector reads
                    // "bedroom". These mirror kind 15 and the else branch, which write those keys.
                    fragment.binding.roomsSelector.setSelection(filter.getRange(Filter.bedroomKey))
                    fragment.binding.bedroomsSelector.setSelection(filter.getRange("bedroom"))
                    fragment.binding.bathroomsSelector.setSelection(filter.getRange("bathroom"))
                    fragment.binding.garageSelector.setSelection(filter.getRange("garage"))
                    fragment.binding.areaSelector.setSelection(filter.areaFilter)
                    fragment.binding.propertyTypeSelector.setSelectionProperty(filter.realEstateTypes)
                    fragment.binding.agesFromSelection.setSelection(
                        filter.parameters["ages.from"] == "0"
                    )
                    fragment.binding.keywordSelection.setSelection(filter.keyword)
                    fragment.binding.petsSelection.setSelection(
                        filter.hasFeature(
                            "4",
                            "1000001"
                        )
                    )
                }
                if (filter != null) {
                    fragment.viewModel.saveLastFilter(filter)
                }

                // This is true whenever the parameters map holds any value at all. For example,
                // parameters {"ages.from"="0"} give the values {"0"}, so it is true, but neither
                // branch below matches. The buttons then keep their previous styles and
                // clearPublisherType is not called.
                val hasPublisherType =
                    filter?.parameters?.values?.toMutableSet()?.isNotEmpty() ?: false
                if (hasPublisherType) {
                    val publisherType =
                        filter?.parameters?.values?.toMutableSet() ?: return
                    when {
                        // COMPANY is tested first, so when both values are present the COMPANY
                        // styling wins.
                        publisherType.contains("COMPANY") -> {
                            styleAsSecondaryButton(fragment.binding.btnTypeOfAdvertiserTreatment)
                            styleAsPrimaryButton(fragment.binding.btnTypeOfAdvertiserReal)
                        }

                        publisherType.contains("PARTICULAR") -> {
                            styleAsSecondaryButton(fragment.binding.btnTypeOfAdvertiserReal)
                            styleAsPrimaryButton(fragment.binding.btnTypeOfAdvertiserTreatment)
                        }

                        else -> {
                            //do nothing
                        }
                    }
                } else {
                    styleAsSecondaryButton(fragment.binding.btnTypeOfAdvertiserReal)
                    styleAsSecondaryButton(fragment.binding.btnTypeOfAdvertiserTreatment)
                    fragment.viewModel.clearPublisherType()
                }

                fragment.typeOfAdvertiserTreatment = fragment.binding.btnTypeOfAdvertiserTreatment
                fragment.typeOfAdvertiserReal = fragment.binding.btnTypeOfAdvertiserReal

                // The contacted selection is on unless the filter carries
                // "exclude_postings_contacted", matching kind 11.
                fragment.binding.contactedSelection.setSelection(
                    filter?.parameters?.containsKey(
                        "exclude_postings_contacted"
                    ) != true
                )
                // This is true when any checkbox feature list contains the wmbr code, and false
                // for a null filter.
                val isCheckedHideContacted =
                    filter?.checkboxFeatures?.values?.any {
                        it.contains(WmbrConstants.wmbrCode)
                    } ?: false

                fragment.binding.wmbrCheckbox.setChecked(isCheckedHideContacted)
                // All ages is forced on only until kind 9 has fired once, because nothing here
                // resets agesChanged.
                if (!FilterFlags.agesChanged) {
                    fragment.binding.allAgesSelection.setSelection(true)
                }
            }

            9 -> {
                val checked = t as Boolean
                FilterFlags.agesChecked = checked
                // Setting this flag stops later kind 8 updates from re-forcing the all-ages
                // selection.
                FilterFlags.agesChanged = true
                // A checked all-ages box removes the "ages.from" parameter, and unchecking it sets
                // "0".
                fragment.viewModel.setTextFilter(
                    "ages.from",
                    if (checked) null else "0"
                )
            }

            10 -> {
                val checked = t as Boolean
                fragment.viewModel.setFeatureEnabled(
                    WmbrConstants.wmbrCode,
                    checked
                )
            }

            11 -> {
                val contactedSelected = t as Boolean
                // The flag stores the inverse of the selection. Unchecked sets
                // "exclude_postings_contacted" to "true", which kind 8 later reads back as an
                // unchecked contacted selection.
                FilterFlags.excludeContacted = !contactedSelected
                fragment.viewModel.setTextFilter(
                    "exclude_postings_contacted",
                    if (contactedSelected) null else "true"
                )
            }

            12 -> {
                val areaRange = t as AreaFilter
                fragment.viewModel.setAreaRange(areaRange)
            }

            13 -> {
                val expenseRange = t as PriceRange
                fragment.viewModel.setExpenseRange(expenseRange)
            }

            14 -> {
                val priceRange = t as PriceRange
                fragment.viewModel.setPriceRange(priceRange)
            }

            15 -> {
                val bedroomRange = t as Pair<Int?, Int?>
                fragment.viewModel.setRangeParam(Filter.bedroomKey, bedroomRange)
            }

            else -> {
                // Any kind outside 0–15 falls here and is treated as the "bedroom" range.
                val r2 = t as Pair<Int?, Int?>
                fragment.viewModel.setRangeParam("bedroom", r2)
            }
        }
    }
}
