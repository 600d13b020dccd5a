/*
 * Combines a real-estate type catalog and a filter into a SearchFilterSummary posted to the
 * owner's mediatorLiveData, whichever of the two changes. Kind 0 handles a catalog Resource, and
 * any other kind handles a Filter. Each branch reads the other input from the owner's current
 * value and posts nothing while either input is missing.
 */
package app.search2

import androidx.lifecycle.Observer
import app.auth2.Resource
import app.listing.Catalog
import app.search.Filter
import app.search.SearchFilterSummary

class RealEstateTypeObserver(
    private val owner: SearchFilterViewModel,
    private val kind: Int
) : Observer<Any?>{

    override fun onChanged(any: Any?) {

        when(kind) {

            0 -> {
                val filter = owner.filterLiveData.value
                val result = any as Resource<Catalog>
                // Maps each type's id to its name in extraParams, overwriting an earlier entry
                // with the same id; this runs even while no filter is set.
                result.data?.realEstateTypes?.map {
                    owner.extraParams.put(it.id, it.name)
                }
                result.data?.let { data ->
                    filter?.let {
                        // postValue hands the summary to the main thread; if several are posted
                        // before it runs, only the last is delivered.
                        owner.mediatorLiveData.postValue(SearchFilterSummary(it, data))
                    }
                }
            }
            else -> {
                val filterResult = any as Filter?
                val catalogResult = owner.realEstateTypesResult.value
                val catalog = catalogResult?.data

                filterResult?.let { filter ->
                    catalog?.let { data ->
                        owner.mediatorLiveData.postValue(SearchFilterSummary(filter, data))
                    }
                }
            }
        }
    }
}
