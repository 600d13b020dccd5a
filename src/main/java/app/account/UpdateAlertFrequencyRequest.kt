/*
 * Changes one alert's frequency. The value goes in the query string of a PUT on the alert, and
 * saveCallResult stores the same value in the local alert table through updateFrequency.
 */
package app.account

import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.HttpMethod
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.base.AppExecutors

internal class UpdateAlertFrequencyRequest(val repository: AccountRepository,val alertId:String, val frequency:String,appExecutors: AppExecutors) : NetworkOnlyResource<String>(appExecutors){
    override fun createCall(): LiveData<ApiResponse<String>> {
        // Example: alertId 7 with frequency daily ends the address in alerts/7?frequency=daily.
        return repository.wsManager.asLiveData(ParsedRequest("https://api.listings.example/v1/users/self/alerts/$alertId?frequency=$frequency", HttpMethod.PUT, parser = UpdateAlertFrequencyResponseMapper))
    }

    override fun saveCallResult(item: String?) {
        repository.db.alertDao().updateFrequency(alertId,frequency)
    }

    object UpdateAlertFrequencyResponseMapper : (String) -> String {
        override fun invoke(p1: String): String {
            return p1
        }
    }

}
