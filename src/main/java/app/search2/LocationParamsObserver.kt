package app.search2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.search.Filter
import com.elriren.realestate.db.BSRELocation

class LocationParamsObserver(
    val owner: LocationViewModel,
    val params: MediatorLiveData<Pair<BSRELocation?, Filter>>
) : Observer<List<BSRELocation?>?> {
    /**
     * Emits nothing until a filter is selected; an empty or null location list pairs null with it.
     */
    override fun onChanged(locations: List<BSRELocation?>?) {
        owner.currentSelection.value?.let {
            params.value = Pair(locations?.let { if (it.isNotEmpty()) it[0] else null }, it)
        }
    }
}

class LocationParamsObserverDist(
    val params: MediatorLiveData<Pair<BSRELocation?, Filter>>,
    val owner: LocationViewModel
) : Observer<Filter> {

    override fun onChanged(filter: Filter) {
        // An empty or null selected list gives a null location.
        params.value = Pair(owner.selectedLocations.value?.firstOrNull(), filter)
    }

}

/**
 * The filter side of the location parameters, under the name LocationViewModel builds it by.
 */
fun LocationParamsObserver(params: MediatorLiveData<Pair<BSRELocation?, Filter>>, owner: LocationViewModel) =
    LocationParamsObserverDist(params, owner)
