/*
 * Turns e-mail notification for one alert on or off. enabled picks the enable or disable path
 * segment of a PATCH request. saveCallResult writes the same flag to the local alert through
 * updateEmailNotification.
 */
package app.account

import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.HttpMethod
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.base.AppExecutors

class ToggleAlertRequest(val repository: AccountRepository, val alertId:String, val enabled:Boolean, appExecutors: AppExecutors) : NetworkOnlyResource<String>(appExecutors) {
    override fun createCall(): LiveData<ApiResponse<String>> {
        // Example: alertId 7 with enabled false ends the path in alerts/7/disable.
        return repository.wsManager.asLiveData(ParsedRequest("https://api.listings.example/v1/users/self/alerts/$alertId/" + (if(enabled) "enable" else "disable"), HttpMethod.PATCH, parser = ToggleAlertResponseMapper))
    }

    override fun saveCallResult(item: String?) {
        repository.db.alertDao().updateEmailNotification(alertId,enabled)
    }

    object ToggleAlertResponseMapper : (String) -> String {
        override fun invoke(p1: String): String {
            return p1
        }
    }

}
