package app.search2

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.listing.ui.ResultObserver
import app.model.RecentLocation
import app.repository.AuthRepository
import app.search.AddressItem
import app.search.CoordinatesLocationFilter
import app.search.DrawLocation
import app.search.FindAddressLocation
import app.search.LocationItem2
import app.search.LocationSelector
import app.search.MultipleLocations
import com.google.android.gms.maps.model.LatLng
import com.elriren.realestate.REApp
import com.elriren.realestate.db.BSRELocation
import com.elriren.realestate.db.FirstLevelLocations
import com.elriren.realestate.db.SuggestedLocation
import com.elriren.realestate.wimoveis.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LocationSearchViewModel(repository: AuthRepository, private val moshi: Moshi, app: REApp) :
    AndroidViewModel(app) {
    val selectedLocation = MutableLiveData<FirstLevelLocations>()
    // MediatorLiveData combines the locations, the recent searches and the selection
    val items: LiveData<List<SearchListItem>>

    init {
        val all = repository.db.firstLevelLocationsDao().getFirstLevelLocationsLive()
        val previousSearchs = repository.db.recentLocationsDao().observeRecent()
        val combined = MediatorLiveData<List<SearchListItem>>()
        // Each observer gets the other LiveData, so a change on either side rebuilds from both
        // latest values.
        combined.addSource(all, CombinedListObserver(combined, this, previousSearchs, 0))
        combined.addSource(previousSearchs, CombinedListObserver(combined, this, all, 1))

        combined.addSource(selectedLocation, ResultObserver(combined, this, all, previousSearchs))
        items = combined
    }

    /**
     * Order: recent-searches title, recent items, all-locations title, then every location; both
     * titles appear only when recent searches exist. Null lists add nothing.
     */
    fun buildListItems(all: List<FirstLevelLocations>?, previousSearchs: List<RecentLocation>?): List<SearchListItem> {
        return ArrayList<SearchListItem>().apply {
            previousSearchs?.let {
                if (it.isNotEmpty()) {
                    add(
                        SearchListItem.TitleItem(
                            getApplication<REApp>().getString(R.string.previous_searchs)
                        )
                    )
                }
            }
            previousSearchs?.let { it.forEach { add(SearchListItem.RecentLocationItem(it)) } }
            previousSearchs?.let {
                if (it.isNotEmpty()) {
                    add(
                        SearchListItem.TitleItem(
                            getApplication<REApp>().getString(R.string.all_locations)
                        )
                    )
                }
            }
            all?.let {
                it.forEach {
                    add(
                        SearchListItem.FirstLevelLocationItem(
                            it,
                            selected = it == selectedLocation.value
                        )
                    )
                }
            }
        }
    }

    /**
     * Rebuilds a selector from the stored type and payload; an unknown type or a JSON payload that
     * parses to null throws UnsupportedOperationException.
     */
    fun toSearchLocation(recent: RecentLocation): LocationSelector {
        return when (recent.type) {
            "FindAddressLocation" -> {
                FindAddressLocation(recent.payload)
            }
            "SingleLocation" -> {
                moshi.adapter(FirstLevelLocations::class.java).fromJson(recent.payload)?.let { LocationItem2(it, null) }
                    ?: throw UnsupportedOperationException("not found: ${recent.payload}")
            }
            "MultipleLocations" -> {
                MultipleLocations(
                    moshi.adapter<List<BSRELocation>>(
                        Types.newParameterizedType(List::class.java, BSRELocation::class.java)
                    ).fromJson(recent.payload)
                        ?: throw UnsupportedOperationException("not found: ${recent.payload}")
                )
            }
            "SuggestLocation" -> {
                moshi.adapter(SuggestedLocation::class.java).fromJson(recent.payload)?.let { AddressItem(it, null) }
                    ?: throw UnsupportedOperationException("not found: ${recent.payload}")
            }
            "DrawLocation" -> {
                // Payload is comma-separated "lat lng" pairs, e.g. "1.5 2.5,3 4" gives two points;
                // a missing part or a non-number throws.
                DrawLocation(recent.payload.split(",").map { it.split(" ").let { LatLng(it[0].toDouble(), it[1].toDouble()) }})
            }
            "NearBySearchLocation" -> {
                recent.payload.split(" ").let {
                    // Payload is two space-separated values, passed on as strings without parsing.
                    CoordinatesLocationFilter(it[0], it[1])
                }
            }
            else -> throw UnsupportedOperationException("not found: ${recent.type}")
        }
    }
}
