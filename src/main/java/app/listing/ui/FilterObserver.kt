/*
 * Routes every change from several observed sources on a filter screen through one class, picking
 * the branch by the integer id it was built with. Ids 1–7, 10–15 and the fallback send user edits
 * from selector widgets to the fragment's view model as feature, range or text parameters. Id 0
 * fills currency and area-unit choices from a catalog. Id 8 copies a whole filter back into the
 * widgets and saves it, and id 9 writes summary labels into the option rows. The incoming value is
 * cast according to the id, so each id must be bound to a source of the matching type or the cast
 * throws.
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
 * The id is fixed for the observer's lifetime, so each observed source needs its own instance
 * built with the right id.
 */
class FilterObserver(val fragment: FilterFragment,val id:Int) : Observer<Any?> {

    override fun onChanged(p0: Any?) {
        when(id){
            0->{
                // Only the resource's data is read. When it is null, the selectors keep their
                // current currencies and units.
                val branchList = (p0 as Resource<Catalog?>).data
                branchList?.let{ catalog: Catalog ->
                    fragment.binding.priceSelector.setCurrencies(catalog.currencies, catalog.defaultCurrency.code)
                    fragment.binding.areaSelector.setUnits(catalog.areaUnits)
                }
            }
            1-> fragment.viewModel.setFeatureEnabled("1000001", p0 as Boolean)
            2-> fragment.viewModel.setRangeParam("garage", p0 as Pair<Int, Int>?)
            3-> fragment.viewModel.setKeyword(p0 as String?)
            4-> fragment.viewModel.setFeatures(p0 as Set<String>)
            5->  {
                // The switch is inverted: unchecked (false) sets the flag and sends "true", while
                // checked removes the parameter by passing null. Id 8 reads the parameter back
                // with the same inversion.
                FilterFlags.excludeContacted = !(p0 as Boolean)
                fragment.viewModel.setTextFilter("exclude_postings_contacted", if (!(p0 as Boolean)) "true" else null)
            }
            6-> fragment.viewModel.setFeatureEnabled(WmbrConstants.wmbrCode, p0 as Boolean)
            7-> {
                FilterFlags.agesSwitchChecked = (p0 as Boolean)
                // Marks that the user has touched the ages switch, which stops id 8 from forcing
                // switchSelection5 back on. Unchecked sends ages.from "0".
                FilterFlags.agesSwitchChanged = true
                fragment.viewModel.setTextFilter("ages.from", if (!(p0 as Boolean)) "0" else null)
            }
            8->{
                val filter = p0 as Filter?
                filter?.let {
                    // The widgets are restored only for TRASPASO searches. Other search types
                    // still get saved and get the advertiser and switch updates below.
                    if(it.searchType==ListingSearch.TRASPASO) {
                            fragment.binding.priceSelector.setSelection(it.priceFilter)
                            fragment.binding.buttonSelector4.setSelection(it.getRange(Filter.bedroomKey))
                            fragment.binding.buttonSelector2.setSelection(it.getRange("bedroom"))
                            fragment.binding.buttonSelector1.setSelection(it.getRange("bathroom"))
                            fragment.binding.buttonSelector3.setSelection(it.getRange("garage"))
                            fragment.binding.areaSelector.setSelection(it.areaFilter)
                            fragment.binding.condoFeeSelector.setSelection(it.expenseFilter)
                            fragment.binding.buttonSelectorProperty.setSelectionProperty(it.realEstateTypes)
                            // Checked exactly when ages.from equals "0", matching what id 7 sends
                            // for an unchecked switch.
                            fragment.binding.switchSelection3.setSelection(it.parameters.get("ages.from") == "0")
                            fragment.binding.switchSelection2.setSelection(it.hasFeature("4", "1000001"))
                            fragment.binding.keywordSelector.setSelection(it.keyword)
                        }
                }

                filter?.let{
                    fragment.viewModel.saveLastFilter(it)
                }

                // Highlight the advertiser type stored in the filter, or reset both when there is none
                filter?.parameters?.values.let{
                    if(!it.isNullOrEmpty()){
                        // Values that contain neither marker leave both buttons as they are. If
                        // both are present, COMPANY wins and btnTypeOfAdvertiserReal becomes
                        // primary.
                        if(it.contains("COMPANY")||it.contains("PARTICULAR")){
                            if(!it.contains("COMPANY")){
                                fragment.binding.btnTypeOfAdvertiserTreatment.styleAsPrimaryButton()
                                fragment.binding.btnTypeOfAdvertiserReal.styleAsSecondaryButton()
                            }else{
                                fragment.binding.btnTypeOfAdvertiserReal.styleAsPrimaryButton()
                                fragment.binding.btnTypeOfAdvertiserTreatment.styleAsSecondaryButton()
                            }
                        }
                    }else{
                        fragment.binding.btnTypeOfAdvertiserReal.styleAsSecondaryButton()
                        fragment.binding.btnTypeOfAdvertiserTreatment.styleAsSecondaryButton()
                        fragment.viewModel.clearPublisherType()
                    }
                }

                // The result is null when filter or checkboxFeatures is null, and the let below
                // treats null as unchecked.
                filter?.checkboxFeatures?.values?.any {
                    it.contains(WmbrConstants.wmbrCode)
                }.let {
                    fragment.binding.switchSelection1.setChecked(it?:false)
                }

                // Checked when the exclusion parameter is absent, for example when filter is null,
                // which mirrors the inversion in id 5.
                fragment.binding.switchSelection4.setSelection(!(filter?.parameters?.containsKey("exclude_postings_contacted")?:false))
                // The flag is never reset here, so once id 7 has run, later filters no longer
                // force this switch on.
                if(!FilterFlags.agesSwitchChanged)
                    fragment.binding.switchSelection5.setSelection(true)
            }
            9->{
                val summary = p0 as SearchFilterSummary
                fragment.binding.rowSelection6.setOptionsSelected(summary.featureNamesFor("4"))
                fragment.binding.rowSelection5.setOptionsSelected(summary.featureNamesFor("3"))
                fragment.binding.rowSelection1.setOptionsSelected(summary.featureNamesFor("12"))
                fragment.binding.rowSelection10.setOptionsSelected(summary.featureNamesFor("2"))
                fragment.binding.rowSelection12.setOptionsSelected(summary.featureNamesFor("1"))
                // An empty type list is cached as "NA", while the row below still shows the raw,
                // possibly empty, string.
                FilterCache.typeNames = if(summary.typeNames.length>0) summary.typeNames else "NA"
                fragment.binding.rowSelection8.setOptionsSelected(summary.typeNames)
                // A missing attribute key shows an empty selection rather than a stale one.
                fragment.binding.rowSelection7.setOptionsSelected(summary.attributeValues["multimedia"]?:"")
                fragment.binding.rowSelection11.setOptionsSelected(summary.attributeValues["publisher_type"]?:"")
                fragment.binding.rowSelection9.setOptionsSelected(summary.attributeValues["publication_date"]?:"")
                fragment.binding.rowSelection2.setOptionsSelected(summary.attributeValues["age_ranges"]?:"")
                fragment.binding.rowSelection4.setOptionsSelected(summary.featureNamesFor("100"))
                fragment.binding.rowSelection3.setOptionsSelected(summary.featureNamesFor("101"))
            }
            10->{
                val res = p0 as AreaFilter?
                fragment.viewModel.setAreaRange( res)
            }
            11->{
                val res = (p0 as PriceRange?)
                fragment.viewModel.setExpenseRange( res)
            }
            12->{
                val range = (p0 as PriceRange?)
                fragment.viewModel.setPriceRange( range)
            }
            // Filter.bedroomKey and "bedroom" are separate parameters, and id 8 restores them into
            // buttonSelector4 and buttonSelector2 respectively.
            13-> fragment.viewModel.setRangeParam(Filter.bedroomKey, p0 as Pair<Int, Int>?)
            14-> fragment.viewModel.setRangeParam("bedroom", p0 as Pair<Int, Int>?)
            15-> fragment.viewModel.setRangeParam("bathroom", p0 as Pair<Int, Int>?)
            else-> fragment.viewModel.setTextFilter("ages.from", if ((p0 as Boolean)) "0" else null)
        }
    }
}
