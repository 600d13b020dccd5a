package app.repository

import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.HttpMethod
import app.auth2.NetworkBoundResource
import app.auth2.ParsedRequest
import app.base.AppExecutors
import app.util.KeyBuilder
import com.elriren.realestate.db.BSRELocation
import com.elriren.realestate.db.LocationResult
import app.search.Filter

internal class MultipleLocationsResource(private val repository: AuthRepository, private val pair: Pair<BSRELocation?,Filter>, appExecutors: AppExecutors) : NetworkBoundResource<List<BSRELocation>, LocationResult>(appExecutors) {

    override public fun saveCallResult(locationResult: LocationResult?) {
        // Both lists are linked to the selected parent; only the first one is flagged as popular
        val list = arrayListOf<BSRELocation> ()
        // Popular entries are inserted first, and both lists get the parent id, which is null for
        // root locations.
        locationResult?.popularLocations?.forEach { list.add(it.copy(parentId = pair.first?.locationId, popular = true)) }
        locationResult?.allLocations?.forEach { list.add(it.copy(parentId = pair.first?.locationId))}
        repository.database.bsreLocationDao().insertLocations( list)
    }

    override fun shouldFetch(data: List<BSRELocation>?): Boolean = true

    override fun loadFromDb(): LiveData<List<BSRELocation>> {
        // A null parent id means the request is for top-level locations.
        return if (pair.first?.locationId == null) repository.database.bsreLocationDao().rootLocationsLive
        else repository.database.bsreLocationDao().getChildLocationsLive(pair.first?.locationId)
    }

    override fun createCall(): LiveData<ApiResponse<LocationResult>> {
        val (firstItem, filter) = pair
        val (searcher, _, _, types) = filter
        val locationId : String? = firstItem?.locationId
        // Query values are appended without URL encoding.
        var url = KeyBuilder.build("https://api.example/v1/locations/multiple?onboarding_searcher=" ,searcher.id )
        // The real estate type parameter is omitted when types is null or empty; for example,
        // types [1, 2] appends "&real_estate_type=1,2".
        if (types != null && types.isNotEmpty()) {
            val joinedSearcherTypes = types.joinToString(",")
            url+=("&real_estate_type=$joinedSearcherTypes")
        }
        if (locationId !=null) url+=("&location=$locationId")
        return repository.wsManager.asLiveData(ParsedRequest(url, HttpMethod.GET, parser = { r -> repository.moshi.adapter(LocationResult::class.javaObjectType).fromJson(r) }))
    }
}
