/*
 * Turns a search Filter and an alert id into an Alert body through Alert.fromFilter, then POSTs it
 * to the user's alerts. CreateAlertResponseMapper returns the response string unchanged, and
 * saveCallResult writes nothing to the local database.
 */
package app.account

import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.HttpMethod
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.base.AppExecutors
import app.search.Filter
import com.elriren.realestate.db.Alert

internal class CreateAlertRequest(val repository: AccountRepository, val alert: Filter, val alertId:String,appExecutors: AppExecutors) : NetworkOnlyResource<String>(appExecutors){
    override fun createCall(): LiveData<ApiResponse<String>> {
        return repository.wsManager.asLiveData(ParsedRequest("https://api.listings.example/v1/users/self/alerts", HttpMethod.POST,Alert.fromFilter(alert,alertId), parser = CreateAlertResponseMapper))
    }

    override fun saveCallResult(item: String?) {

    }

    object CreateAlertResponseMapper : (String) -> String {
        override fun invoke(p1: String): String {
            return p1
        }
    }
}
