package app.alerts.create

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import app.account.AccountRepository
import app.auth2.Resource
import app.listing.ui.PostingListAdapter
import app.search.DrawLocation
import app.search.Filter
import app.search.LocationSelector
import app.ui.mapLiveData
import app.ui.switchMapLiveData
import com.google.android.gms.maps.model.LatLng
import com.elriren.realestate.REApp
import com.elriren.realestate.listing.ui.MarkerStatus
import com.elriren.realestate.wimoveis.R

class MapViewModel(private val repository: AccountRepository, app: REApp) :
        AndroidViewModel(app), PostingListAdapter.PostingListener {

    val seenIds = MediatorLiveData<Set<String>>()
    val filters = MutableLiveData<Filter>()
    private val resources = mapLiveData(filters, repository::getPostingsForMap)
    val mapPostings = switchMapLiveData(resources) { resource -> resource.data }
    val totalResults = switchMapLiveData(resources) { it.totalResults }
    // Postings sharing the same location are grouped under a single marker.
    val markers: LiveData<List<MarkerData>> = mapLiveData(mapPostings) { postings ->
        val markers = ArrayList<MarkerData>(postings.size)
        val resources = getApplication<Application>()
        // Every recompute of the markers clears the seen set, so after postings reload every
        // marker shows as not seen until it is focused again.
        seenIds.value = emptySet()
        postings.forEach { posting ->
            val res = posting?.postingGeoLocation?.geolocation
            val lat = res?.latitude
            val long = res?.longitude
            if (lat != null && long != null) {
                val latLong = LatLng(lat, long)
                // Postings are grouped only when their coordinates are exactly equal. Each lookup
                // scans all markers built so far, so grouping costs grows with the square of the
                // posting count.
                val existing = markers.find { it.latLng == latLong }
                if (existing != null) {
                    val price = posting.priceOperationTypes?.getOrNull(0)?.prices?.getOrNull(0)
                    existing.postings.add(MarkerPosting.create(resources, posting.postingId, price))
                    // The title counts the postings under the marker, e.g. a third posting at the
                    // same point gives "3 " plus the properties label.
                    existing.title = existing.postings.size.toString() +
                            " " + resources.resources.getString(R.string.bottom_bar_properties)
                } else {
                    val list = ArrayList<MarkerPosting>()
                    // The first posting at a point takes the price of the operation type matching
                    // the current search type. If none matches, the price is null and the marker
                    // shows the ask-price text.
                    val price = posting.priceOperationTypes?.find {
                        it.operationType?.id == filters.value?.searchType?.id
                    }?.prices?.getOrNull(0)
                    val title = "1 " + resources.resources.getString(R.string.bottom_bar_properties)
                    list.add(MarkerPosting.create(resources, posting.postingId, price))
                    markers.add(MarkerData(title, list, latLong))
                }
            }
        }
        markers
    }
    private val markerFocus = MutableLiveData<String>()
    /**
     * This reads markers.value without observing it, so the point is recomputed only when the
     * focus changes. It is null when no marker holds the id.
     */
    val focusedPoint = map(markerFocus) { id ->
        markers.value?.find { marker -> marker.postings.any { p -> p.id == id } }?.latLng
    }

    fun findPosting(list: List<MarkerPosting>, statusMarket: MarkerStatus): MarkerPosting? =
            list.find {
                // Focus takes priority over seen, so a focused posting never matches SEE.
                val status = when {
                    it.id == markerFocus.value -> MarkerStatus.FOCUS
                    seenIds.value?.contains(it.id) == true -> MarkerStatus.SEE
                    else -> MarkerStatus.DONTSEE
                }
                statusMarket == status
            }

    fun focusMarker(id: String) {
        markerFocus.value = id
        // Focusing also marks the posting as seen. The set lasts until the next marker recompute
        // clears it.
        seenIds.value = seenIds.value.orEmpty() + id
    }

    var polygons: List<List<LatLng>>? = null
    var hasFilters = false
    private var path = listOf<LatLng>()
    fun addPoint(point: LatLng) {
        path = path + point
    }
    /**
     * This keeps its last value when the new filter is not a DrawLocation. The polygons are
     * cleared on every filter change.
     */
    val boundary = MediatorLiveData<List<LatLng>>().apply {
        addSource(filters) {
            if (it.locationFilter is DrawLocation) value = it.locationFilter.points
            polygons = listOf()
        }
    }

    // Shows the drawn area of the current filter again and drops the polygons.
    fun restoreBoundary() {
        val points = (filters.value?.locationFilter as? DrawLocation)?.points
        if (points != null) boundary.value = points
        polygons = listOf()
    }

    private val status = switchMapLiveData(resources) { it.status }
    val loadState = MediatorLiveData<LocationSelector>().apply {
        addSource(filters) {
            value = it.locationFilter
        }
    }
    var loading = false
    var refreshing = false

    override fun isEnabled(): Boolean = repository.shouldShowLikeDialog()
    override fun refresh() {
        repository.setShowLikeDialog(false)
    }

    override fun getUserId(): String = repository.getLastSearchTypeId()

    override fun setLiked(id: String, liked: Boolean) {
        repository.updateLocalFavorite(id, liked)
    }

    override fun requestLike(id: String, liked: Boolean): LiveData<Resource<String>> =
            repository.setFavorite(id, liked)

}
