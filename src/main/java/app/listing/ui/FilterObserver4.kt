/*
 * Relays LiveData values between a FilterDevelopmentFragment's views and its view model, with kind
 * choosing which value this observer expects and how it is applied. Kinds 0, 3 and 4 push catalog
 * data, the filter summary and the current filter into the fragment's widgets. The other kinds
 * pass user choices to view model setters. FilterFlags carries state between branches: until the
 * age branch has set agesSet, each filter from kind 4 turns the credit switch on.
 */
package app.listing.ui

import androidx.lifecycle.Observer
import app.auth2.Resource
import state.FilterFlags
import app.listing.Catalog
import app.search.AreaFilter
import app.search.Filter
import app.search.PriceRange
import app.search.SearchFilterSummary
import com.elriren.realestate.common.vo.ListingSearch

// kind selects which of the fragment's observed values this instance handles
class FilterObserver4(
    private val fragment: FilterDevelopmentFragment,
    private val kind: Int
) : Observer<Any?> {
    /**
     * Each observer must be attached to a LiveData whose values match the type its kind casts to,
     * or the cast can fail at run time.
     */
    override fun onChanged(x: Any?) {
        when (kind) {
            0 -> {
                val r = x as Resource<Catalog?>
                // Nothing is updated while the resource carries no catalog data.
                r.data?.apply {
                    fragment.binding.moneySelector.setCurrencies(currencies, localCurrency.id)
                    fragment.binding.areaSelector.setUnits(unitMeasurements)
                }
            }

            1 -> {
                val features = x as Set<String?>
                fragment.viewModel.setFeatures(features)
            }

            2 -> {
                val checked = x as Boolean
                FilterFlags.showContacted = !checked
                // A checked switch removes the exclude_postings_contacted filter and an unchecked
                // one sets it to true. Kind 4 reads the same key back and shows the switch checked
                // only when the key is absent.
                fragment.viewModel.setTextFilter("exclude_postings_contacted", if (checked) null else "true")
            }

            3 -> {
                val filterSummary = x as SearchFilterSummary
                // Each row gets the feature names of its own group key from the summary. The
                // attribute-based rows fall back to an empty selection when their key is missing.
                fragment.binding.generalRow.setOptionsSelected(filterSummary.featureNamesFor("4"))
                fragment.binding.exteriorRow.setOptionsSelected(filterSummary.featureNamesFor("3"))
                fragment.binding.amenitiesRow.setOptionsSelected(filterSummary.featureNamesFor("12"))
                fragment.binding.roomsTypeRow.setOptionsSelected(filterSummary.featureNamesFor("2"))
                fragment.binding.sellerTypeRow.setOptionsSelected(filterSummary.featureNamesFor("1"))
                fragment.binding.multimediaRow.setOptionsSelected(
                    filterSummary.attributeValues["multimedia"].orEmpty()
                )
                fragment.binding.publishRow.setOptionsSelected(
                    filterSummary.attributeValues["publication_date"].orEmpty()
                )
                fragment.binding.antiqueRow.setOptionsSelected(
                    filterSummary.attributeValues["age_ranges"].orEmpty()
                )
                fragment.binding.privateAreasRow.setOptionsSelected(filterSummary.featureNamesFor("100"))
                fragment.binding.commonAreasRow.setOptionsSelected(filterSummary.featureNamesFor("101"))
            }

            4 -> {
                (x as Filter?)?.apply {
                    // Selectors are refreshed only for development searches, but the filter is
                    // saved for every non-null emission and the publisher type is cleared even for
                    // null.
                    if (this.searchType == ListingSearch.DEVELOPMENT) {
                        fragment.binding.moneySelector.setSelection(priceFilter)
                        fragment.binding.roomsSelector.setSelection(getRange(Filter.bedroomKey))
                        fragment.binding.bedroomSelector.setSelection(getRange("bedroom"))
                        fragment.binding.bathroomSelector.setSelection(getRange("bathroom"))
                        fragment.binding.garageSelector.setSelection(getRange("garage"))
                        fragment.binding.areaSelector.setSelection(areaFilter)
                        fragment.binding.propertyTypeFirstSelector.setSelectionProperty(realEstateTypes)
                    }
                }
                x?.apply {
                    fragment.viewModel.saveLastFilter(this)
                }
                fragment.viewModel.clearPublisherType()
                // A null filter or null parameters count as not excluding, so the switch is shown
                // checked.
                val excludePostingsContacted = x?.parameters?.containsKey("exclude_postings_contacted") ?: false
                fragment.binding.allowsPetsSwitch.setSelection(!excludePostingsContacted)

                if (!FilterFlags.agesSet) {
                    fragment.binding.creditSwitch.setSelection(true)
                }
            }

            5 -> {
                fragment.viewModel.setAreaRange(x as AreaFilter?)
            }

            6 -> {
                fragment.viewModel.setPriceRange(x as PriceRange?)
            }

            7 -> {
                // The keys here match those kind 4 reads, so a range chosen on a selector comes
                // back to that same selector.
                fragment.viewModel.setRangeParam(Filter.bedroomKey, x as Pair<Int?, Int?>?)
            }

            8 -> {
                fragment.viewModel.setRangeParam("bedroom", x as Pair<Int?, Int?>?)
            }

            9 -> {
                fragment.viewModel.setRangeParam("bathroom", x as Pair<Int?, Int?>?)
            }

            10 -> {
                fragment.viewModel.setRangeParam("garage", x as Pair<Int?, Int?>?)
            }

            11 -> {
                val query = x as String?
                fragment.viewModel.setKeyword(query)
            }

            else -> {
                // Checked removes the ages.from filter and unchecked sets it to 0. Setting agesSet
                // stops later filters in kind 4 from resetting the credit switch.
                val ageChecked = x as Boolean
                FilterFlags.agesChecked = ageChecked
                FilterFlags.agesSet = true
                fragment.viewModel.setTextFilter("ages.from", if (ageChecked) null else "0")
            }
        }
    }
}
