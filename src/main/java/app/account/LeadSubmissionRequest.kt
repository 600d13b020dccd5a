/*
 * Records a lead for a posting with a POST to a URL under the leads path. For WhatsApp and call
 * leads, the lead type and posting id are added as path segments. A non-empty email is also saved
 * to the repository's shared preferences and sent as a query parameter. NonEmptyStringPredicate
 * parses the response into the Boolean result, which wsManager delivers as LiveData. Nothing is
 * stored after the call returns.
 */
package app.account

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.HttpMethod
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.base.AppExecutors
import com.elriren.realestate.common.vo.LeadType

class LeadSubmissionRequest(
        val repository: ListingRepository,
        val postingId: String,
        val leadType: LeadType,
        val email: String?,
        appExecutors: AppExecutors
) : NetworkOnlyResource<Boolean>(appExecutors) {

    override fun createCall(): LiveData<ApiResponse<Boolean>> {
        val builder = Uri.parse("https://api.homes.example/v1/").buildUpon()
                .appendPath("leads")
        // For FOR_CALL and posting 42 the URL becomes .../v1/leads/<leadType as text>/42. Any
        // other lead type leaves it at .../v1/leads.
        when (leadType) {
            LeadType.FOR_WHATSAPP -> {
                builder.appendPath("${leadType}")
                builder.appendPath(postingId)
            }
            LeadType.FOR_CALL -> {
                builder.appendPath("${leadType}")
                builder.appendPath(postingId)
            }
            else -> {
            }
        }

        // TextUtils.isEmpty treats null and an empty string the same way, so both skip the
        // preference write and the query parameter.
        if (!TextUtils.isEmpty(email)) {
            repository.sharedPreferences.edit().putString("email", email).apply()
            builder.appendQueryParameter("email", email)
        }

        val url = builder.build().toString()
        Log.d("LEAD", "ListingRepository: $url")
        val parsed = ParsedRequest(url,
                HttpMethod.POST,
                parser = NonEmptyStringPredicate)
        return repository.wsManager.asLiveData(parsed)
    }

    override fun saveCallResult(item: Boolean?) {
    }
}
