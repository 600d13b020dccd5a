/*
 * Rebuilds the combined location search list whenever one of two LiveData sources emits. One
 * observer is registered per source. The source flag says whether the emitted value is the
 * location list or the recent-search list, and the other list is read from the paired LiveData's
 * current value, which is null until it first loads.
 */
package app.search2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.model.RecentLocation
import com.elriren.realestate.db.FirstLevelLocations

class CombinedListObserver(val listb: MediatorLiveData<List<SearchListItem>>,
                           val viewModel: LocationSearchViewModel,
                           // the other source: recent searches for source 0, all locations otherwise
                           val listA: LiveData<*>,
                           val source: Int) : Observer<List<*>> {
    override fun onChanged(value: List<*>?) {
        when (source) {
            0 -> {
                val listA = value as List<FirstLevelLocations>?
                val listB = this.listA.value as List<RecentLocation>?
                listb.value = viewModel.buildListItems(listA, listB)
            }
            else -> {
                val listA = this.listA.value as List<FirstLevelLocations>?
                val listB = value as List<RecentLocation>?
                listb.value = viewModel.buildListItems(listA, listB)
            }
        }
    }
}
