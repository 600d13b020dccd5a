/*
 * Loads the signed-in user's alerts with a GET on the alerts endpoint. The JSON array is decoded
 * through a Moshi adapter built with Types.newParameterizedType, which keeps the AlertApi element
 * type that a plain List class literal would lose.
 */
package app.account

import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.HttpMethod
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.base.AppExecutors
import com.elriren.realestate.db.AlertApi
import com.squareup.moshi.Types

internal class AlertsFetcher(val repository: AccountRepository,appExecutors: AppExecutors):NetworkOnlyResource<List<AlertApi>>(appExecutors){
    override fun createCall(): LiveData<ApiResponse<List<AlertApi>>> {
        return repository.wsManager.asLiveData(ParsedRequest("https://api.listings.example/v1/users/self/alerts",method = HttpMethod.GET,parser = {
            repository.moshi.adapter<List<AlertApi>>(Types.newParameterizedType(List::class.java, AlertApi::class.java)).fromJson(it)
        }))
    }

    override fun saveCallResult(item: List<AlertApi>?) {
        // A null item leaves the list empty. The list stays local to this method.
        val alerts = ArrayList<AlertApi>()
        item?.forEach { alerts.add(it) }
    }

}
