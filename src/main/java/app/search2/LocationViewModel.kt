package app.search2

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.ObserverDispatcher
import app.model.FilterOption
import app.onboarding.ui.ForwardingObserver
import app.repository.AuthRepository
import app.repository.MultipleLocationsResource
import app.search.Filter
import app.search.LocationHeaderTitle
import app.search.LocationItem
import app.search.LocationListItem
import app.search.LocationParentItem
import app.ui.switchMapLiveData
import com.elriren.realestate.REApp
import com.elriren.realestate.db.BSRELocation
import com.elriren.realestate.wimoveis.R

class LocationViewModel(repository : AuthRepository, app : REApp) : AndroidViewModel(app) {

	val locationItems = MediatorLiveData< List<LocationListItem> >()
	val allLocations = MutableLiveData< List<BSRELocation> >()
	val selectedLocations = MutableLiveData< List<BSRELocation> >()
	val currentSelection = MutableLiveData< Filter >()
	var neighborhood: String? = null
	
	/**
	 * locationParams pairs the selected locations with the current filter, so the
	 * multiple-locations request is rebuilt whenever either one changes.
	 */
	init {
		val locationParams = MediatorLiveData<Pair<BSRELocation?, Filter>>()
		locationParams.addSource(selectedLocations,LocationParamsObserver(this,locationParams))
		locationParams.addSource(currentSelection,LocationParamsObserver(locationParams,this))
		// switchMapLiveData drops the previous request's result when new params arrive, so only
		// the latest pair feeds locationItems.
		val multipleLocation = switchMapLiveData(locationParams){
		MultipleLocationsResource(repository,it,repository.appExecutors)
                			.result}
		
		locationItems.addSource(multipleLocation, ForwardingObserver(this))
		locationItems.addSource(allLocations, ObserverDispatcher(this,multipleLocation))		
	}

	// Selected parent location first, then the popular neighborhoods, then the remaining ones
	fun buildLocationItems(
		allLocationList : List<BSRELocation>?
	) : List<LocationListItem>{

      val topTen = ArrayList<BSRELocation>()
      val locations = ArrayList<BSRELocation>()
      val items = ArrayList<LocationListItem>()

      getSelectedLocation()?.apply{
       val located = findLocation(locationId) != null
       items.add(LocationParentItem(this, located))
      }
      
    val resultItems = ArrayList<LocationListItem>()
      
      allLocationList?.forEach{ location ->
        if(location.popular) topTen.add(location)
        else locations.add(location)
      }
      
      // items holds exactly one entry here only when a selected location exists; its name becomes
      // the "all" header and is kept in neighborhood.
      if(items.size == 1){
      	neighborhood = (items[0] as LocationParentItem).location.name
    	items.add(
					LocationHeaderTitle(getApplication<REApp>()
						.getString(R.string.multiple_location_neighborhood_all) + " " + (neighborhood))
      )
      }


      // A size of 2 means the parent and its "all" header were added, so the popular section is
      // skipped while a location is selected.
      if(items.size != 2 && topTen.isNotEmpty()) {
       items.add(
					LocationHeaderTitle(getApplication<REApp>()
						.getString(R.string.multiple_location_popular_neighborhood))
				)

				topTen.forEach { node ->
					val located = findLocation(node.locationId) != null
					items.add(LocationItem(node, located))
				}

      }

     locations.forEach { node ->
				val located = findLocation(node.locationId) != null
				resultItems.add(LocationItem(node, located))
			}

			// The remaining-neighborhoods header goes in only when earlier sections exist, e.g.
			// popular header plus one item gives size 2 and no header.
			if(items.size >2)
		 items.add(
					LocationHeaderTitle(getApplication<REApp>()
						.getString(R.string.multiple_location_neighborhood))
				)
		 if(resultItems.isNotEmpty()) items.addAll(resultItems)
		 return items
	}

	/**
	 * singleOrNull returns null when two locations share the id, so a duplicate id reads as not
	 * located.
	 */
	fun findLocation(node : String) : FilterOption? = allLocations.value?.singleOrNull {
		it.locationId == node
	}

	/**
	 * The most recently added selection is treated as the parent; an empty or null list gives no
	 * parent.
	 */
	fun getSelectedLocation() : BSRELocation? {
		return if (selectedLocations.value.isNullOrEmpty()){
			null
		} else selectedLocations.value?.last()
	}
}
