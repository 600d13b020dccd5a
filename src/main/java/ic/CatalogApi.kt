/*
 * Declares Retrofit endpoints for the catalogue snapshot, the app version check and the toggle
 * update, each typed to return a MutableLiveData of an ApiResponse.
 */
package ic

import androidx.lifecycle.MutableLiveData
import com.elriren.realestate.auth.vo.ToogleUpdate
import com.elriren.realestate.common.vo.CatalogResponse
import com.elriren.realestate.common.vo.UpdateResponse
import app.listing.UpdateRequest
import app.auth2.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CatalogApi {
    @GET("v1/catalogues/snapshot")
    fun fetchCatalogSnapshot(): MutableLiveData<ApiResponse<CatalogResponse>>

    /**
     * Retrofit's converter serializes the UpdateRequest into the POST body.
     */
    @POST("v1/devices/app_version")
    fun checkAppVersion(@Body request: UpdateRequest): MutableLiveData<ApiResponse<UpdateResponse>>

    @GET("v1/toggles/update")
    fun fetchToggles(): MutableLiveData<ApiResponse<ToogleUpdate>>
}
