/*
 * Fetches location suggestions for a typed name and caches them for local search. Each load
 * queries the network. The reply replaces the whole suggestion table, and the database is searched
 * with the accent-stripped name.
 */
package app.repository

import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.NetworkBoundResource
import app.auth2.ParsedRequest
import app.base.AppExecutors
import app.ui.stripAccents2
import app.util.KeyBuilder
import com.elriren.realestate.db.SuggestedLocation
import com.elriren.realestate.listing.vo.Location
import com.squareup.moshi.Types as i0_2

internal class SuggestedLocationsResource(private val repository: AuthRepository, private val locationName: String, appExecutors: AppExecutors) :
        NetworkBoundResource<List<SuggestedLocation>, List<Location>>(appExecutors) {

    override fun createCall(): LiveData<ApiResponse<List<Location>>> {
        return repository.wsManager
                .asLiveData(ParsedRequest(
                        KeyBuilder.build("https://api.example/v1/locations/suggestions?location_name=",locationName),
                parser = { r ->repository.moshi.adapter<List<Location>>(i0_2.newParameterizedType(MutableList::class.java, Location::class.java)).fromJson(r)  }
                ))
    }

    /**
     * The name is stripped of accents so it matches the stripped name stored with each row in
     * saveCallResult.
     */
    override fun loadFromDb() = repository.database.suggestedLocationDao().searchLocationsLive(locationName.stripAccents2())

    override fun saveCallResult(iterable: List<Location>?) {
        val database = repository.database
        // The table is cleared first, so it holds only the newest suggestions; a null reply leaves
        // it empty.
        database.suggestedLocationDao().clear()
        val list = arrayListOf<SuggestedLocation>()
        // Each row keeps the original name, an accent-stripped copy for searching, and the
        // ancestor names as one string.
        iterable?.forEach {list.add( SuggestedLocation(it.id, it.name, it.name.stripAccents2(), it.getAncestorNamesString()))}
        database.suggestedLocationDao().insertAll(list)
    }

    override fun shouldFetch(data: List<SuggestedLocation>?): Boolean = true
}
