/*
 * POSTs a ReportRequest2 body to the reports endpoint, and IdentityStringMapper hands back the raw
 * response string. saveCallResult is empty, so nothing is kept locally.
 */
package app.account

import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.HttpMethod
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.base.AppExecutors

internal class ReportRequest(val repository: AccountRepository, val reportRequest: ReportRequest2, appExecutors: AppExecutors):NetworkOnlyResource<String>(appExecutors){
    override fun createCall(): LiveData<ApiResponse<String>> {
        return repository.wsManager.asLiveData(ParsedRequest("https://api.listings.example/v1/reports", HttpMethod.POST,reportRequest, parser = IdentityStringMapper))
    }

    override fun saveCallResult(item: String?) {

    }

}
