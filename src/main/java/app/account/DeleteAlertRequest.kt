/*
 * Deletes one alert on the server with a DELETE on its id. saveCallResult then removes the same id
 * from the local alert table through alertDao.
 */
package app.account

import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.HttpMethod
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.base.AppExecutors

internal class DeleteAlertRequest(val repository: AccountRepository, val alertId:String,appExecutors: AppExecutors) : NetworkOnlyResource<String>(appExecutors){
    override fun createCall(): LiveData<ApiResponse<String>> {
        return repository.wsManager.asLiveData(ParsedRequest("https://api.listings.example/v1/users/self/alerts/$alertId", HttpMethod.DELETE, parser = DeleteAlertResponseMapper))
    }

    /**
     * item is ignored: the row removed is keyed by the constructor's alertId, not by anything in
     * the response body.
     */
    override fun saveCallResult(item: String?) {
        repository.db.alertDao().deleteAlert(alertId)
    }

    object DeleteAlertResponseMapper : (String) -> String {
        override fun invoke(p1: String): String {
            return p1
        }
    }

}
