/*
 * Routes one LiveData payload into the filter screen, and caseId fixes both the payload type it
 * casts to and the action taken. Cases 5 to 11 hand values to view model setters, while cases 0, 3
 * and 4 copy catalog, summary and filter state back into the bound views. Case 1, case 2 and the
 * final branch handle toggles. State shared across emissions lives in FilterFlags and FilterCache:
 * the final branch records that the ages switch was touched, and case 4 stops forcing that switch
 * on after that.
 */
package app.listing.ui

import androidx.lifecycle.Observer
import app.auth2.Resource
import app.base.WmbrConstants
import app.listing.Catalog
import app.search.Filter
import app.search.PriceRange
import app.search.SearchFilterSummary
import app.ui.styleAsPrimaryButton
import app.ui.styleAsSecondaryButton
import com.elriren.realestate.common.vo.ListingSearch
import state.FilterCache
import state.FilterFlags

class FilterObserver6(val owner: FilterFragment3, val caseId: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {

        when (caseId) {
            0 -> {
                // A resource without data leaves the currency selector untouched.
                val data = (data as Resource<Catalog?>).data ?: return
                val currencyDialog = owner.binding.priceSelector
                currencyDialog.setCurrencies(data.currencies, data.localCurrency.id)
            }
            1 -> {
                val isChecked = data as Boolean
                owner.viewModel.setFeatureEnabled(WmbrConstants.wmbrCode, isChecked)
            }
            2 -> {
                val isChecked = data as Boolean
                // The check is inverted: unchecked means contacted postings are excluded, so the
                // flag becomes true and "true" is sent, while checked sends null. The flag and the
                // text filter are kept in step.
                FilterFlags.excludeContacted = !isChecked
                owner.viewModel.setTextFilter("exclude_postings_contacted", if (!isChecked) "true" else null)
            }
            3 -> {
                val summary = data as SearchFilterSummary
                val binding = owner.binding
                binding.featureGroup4Row.setOptionsSelected(summary.featureNamesFor("4"))
                binding.featureGroup3Row.setOptionsSelected(summary.featureNamesFor("3"))
                binding.featureGroup12Row.setOptionsSelected(summary.featureNamesFor("12"))
                binding.featureGroup2Row.setOptionsSelected(summary.featureNamesFor("2"))
                binding.featureGroup1Row.setOptionsSelected(summary.featureNamesFor("1"))
                // The cache never holds an empty string. For example, an empty typeNames stores
                // "NA", while "1,2" is stored as is.
                FilterCache.value = if (summary.typeNames.isNotEmpty()) summary.typeNames else "NA"
                binding.typesRow.setOptionsSelected(summary.typeNames)
                // Missing attribute keys are passed as an empty string, never as null.
                binding.multimediaRow.setOptionsSelected(summary.attributeValues["multimedia"] ?: "")
                binding.ageRangesRow.setOptionsSelected(summary.attributeValues["age_ranges"] ?: "")
                binding.publicationDateRow.setOptionsSelected(summary.attributeValues["publication_date"] ?: "")
                binding.featureGroup100Row.setOptionsSelected(summary.featureNamesFor("100"))
                binding.featureGroup101Row.setOptionsSelected(summary.featureNamesFor("101"))
            }
            4 -> {
                val filter = data as Filter?
                val binding = owner.binding
                // The selectors are resynced only for TEMPORARY searches. A null filter fails this
                // comparison, so filter is non-null inside the block.
                if (filter?.searchType == ListingSearch.TEMPORARY) {
                    binding.priceSelector.setSelection(filter.priceFilter)
                    // The room selector uses Filter.bedroomKey, the same key that case 5 writes,
                    // and the bedroom selector uses "bedroom", the key that case 7 writes.
                    binding.roomSelector.setSelection(filter.getRange(Filter.bedroomKey))
                    binding.bedroomSelector.setSelection(filter.getRange("bedroom"))
                    binding.bathroomSelector.setSelection(filter.getRange("bathroom"))
                    binding.garageSelector.setSelection(filter.getRange("garage"))
                    binding.areaSelector.setSelection(filter.areaFilter)
                    binding.propertyTypeSelector.setSelectionProperty(filter.realEstateTypes)
                }
                if (filter != null) {
                    owner.viewModel.saveLastFilter(filter)
                }
                val parameters = filter?.parameters
                // This is true for a null filter, for null parameters, and for a parameters map
                // with no values.
                val isEmpty = parameters?.values.isNullOrEmpty()
                if (isEmpty) {
                    binding.btnTypeOfAdvertiserReal.styleAsSecondary()
                    binding.btnTypeOfAdvertiserTreatment.styleAsSecondary()
                    owner.viewModel.clearPublisherType()
                } else {
                    // This is non-null here, because isEmpty is false only when parameters exists
                    // with at least one value.
                    val values = parameters!!.values
                    when {
                        // COMPANY is checked first, so values holding both COMPANY and PARTICULAR
                        // style the Real button as primary. If neither is present, both buttons
                        // keep their previous styling.
                        values.contains("COMPANY") -> {
                            binding.btnTypeOfAdvertiserReal.styleAsPrimary()
                            binding.btnTypeOfAdvertiserTreatment.styleAsSecondary()
                        }
                        values.contains("PARTICULAR") -> {
                            binding.btnTypeOfAdvertiserTreatment.styleAsPrimary()
                            binding.btnTypeOfAdvertiserReal.styleAsSecondary()
                        }
                    }
                }
                val filter2 = data as Filter?
                val hasKey = filter2?.parameters?.containsKey("exclude_postings_contacted") == true
                // This mirrors case 2: the selector is on when the exclude key is absent.
                binding.contactedPostingsSelector.setSelection(!hasKey)
                val filter3 = data as Filter?
                val filters = filter3?.checkboxFeatures?.values
                // The checkbox is ticked if any checkbox feature entry contains wmbrCode, and
                // unticked for a null filter or null features.
                val any = filters?.any { it.contains(WmbrConstants.wmbrCode) } == true
                binding.wmbrCheckBox.setChecked(any)
                // agesChanged is set only in the final branch. Until the user toggles the switch,
                // every filter emission turns the ages switch on.
                if (!FilterFlags.agesChanged) {
                    binding.agesSwitch.setSelection(true)
                }
            }
            5 -> {
                val range = data as Pair<Float, Float>
                // Cases 5, 7, 8 and 9 differ only in the range key passed to setRangeParam.
                owner.viewModel.setRangeParam(Filter.bedroomKey, range)
            }
            6 -> {
                val range = data as PriceRange
                owner.viewModel.setPriceRange(range)
            }
            7 -> {
                val range = data as Pair<Float, Float>
                owner.viewModel.setRangeParam("bedroom", range)
            }
            8 -> {
                val range = data as Pair<Float, Float>
                owner.viewModel.setRangeParam("bathroom", range)
            }
            9 -> {
                val range = data as Pair<Float, Float>
                owner.viewModel.setRangeParam("garage", range)
            }
            10 -> {
                val keyword = data as String
                owner.viewModel.setKeyword(keyword)
            }
            11 -> {
                val features = data as Set<String>
                owner.viewModel.setFeatures(features)
            }
            else -> {
                // This branch covers caseId 12 and any id above 11 or below 0.
                val isChecked = data as Boolean
                FilterFlags.agesChecked = isChecked
                FilterFlags.agesChanged = true
                // The logic is inverted: unchecked sends "0" for ages.from, and checked sends
                // null.
                owner.viewModel.setTextFilter("ages.from", if (!isChecked) "0" else null)
            }
        }
    }
}
