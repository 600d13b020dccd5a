/*
 * Network-only resource that issues a GET for the profile, parses the JSON body into a Profile
 * with Moshi, and exposes the response as LiveData through the repository's web-service manager.
 */
package app.account

import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.HttpMethod
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.base.AppExecutors
import com.elriren.realestate.profile.vo.Profile

internal class ProfileRemoteSource(
    private val dependencies: AccountRepository,
    appExecutors: AppExecutors) :
    NetworkOnlyResource<Profile>(appExecutors) {

    override fun createCall(): LiveData<ApiResponse<Profile>> {
        val request = ParsedRequest(
            "https://api.homes.example/v1/profile",
            HttpMethod.GET,
            parser = { it: String ->
                dependencies.moshi.adapter(Profile::class.java).fromJson(it)
            }
        )

        return dependencies.webServiceManager.asLiveData(request)
    }

    /**
     * Nothing is persisted, and the profile only passes through from the network response.
     */
    override fun saveCallResult(result: Profile?) {

    }
}
