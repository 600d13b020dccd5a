/*
 * Declares the Retrofit calls for a posting's detail, units, recommendations, multileads and
 * leads, and for a location's polygon. Every method returns MutableLiveData, so
 * LiveDataCallAdapterFactory serves them all, and each request starts only when its LiveData first
 * gets an active observer.
 */
package api

import androidx.lifecycle.MutableLiveData
import app.auth2.ApiResponse
import com.elriren.realestate.common.vo.BSRELeadMessage
import com.elriren.realestate.common.vo.LeadType
import com.elriren.realestate.common.vo.Multileads
import com.elriren.realestate.common.vo.Polygon
import com.elriren.realestate.common.vo.PostingDetail
import com.elriren.realestate.common.vo.PostingDetailFromApi
import com.elriren.realestate.common.vo.Recommendations
import com.elriren.realestate.db.DevelopmentUnit
import com.elriren.realestate.listing.data.repos.ContactRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A posting's detail and what hangs off it: units, recommendations, other postings to contact,
 * leads; and a location's outline.
 */
interface PostingApi {
    /**
     * posting and getPostingDetail call the same endpoint; they differ only in the type the body
     * is parsed into.
     */
    @GET("v1/postings/{postingId}")
    fun posting(@Path("postingId") postingId: String): MutableLiveData<ApiResponse<PostingDetail>>

    @GET("v1/postings/{postingId}")
    fun getPostingDetail(@Path("postingId") postingId: String): MutableLiveData<ApiResponse<PostingDetailFromApi>>

    @GET("v1/postings/{postingId}/units")
    fun units(@Path("postingId") postingId: String): MutableLiveData<ApiResponse<List<DevelopmentUnit>>>

    @GET("v1/postings/{postingId}/recommendations")
    fun getRecommendations(@Path("postingId") postingId: String): MutableLiveData<ApiResponse<Recommendations>>

    @GET("v1/postings/{postingId}/multileads")
    fun multileads(@Path("postingId") postingId: String): MutableLiveData<ApiResponse<Multileads>>

    /**
     * The ContactRequest is written as the request body by the converter that Retrofit was built
     * with.
     */
    @POST("v1/postings/{postingId}/leads")
    fun sendLeadMessage(@Path("postingId") postingId: String, @Body contactRequest: ContactRequest): MutableLiveData<ApiResponse<BSRELeadMessage>>

    /**
     * A null message leaves the email query parameter out of the URL, and the lead type fills its
     * path segment in its string form.
     */
    @POST("v1/leads/{leadType}/{postingId}")
    fun postLead(@Path("leadType") leadType: LeadType, @Path("postingId") postingId: String, @Query("email") message: String?): MutableLiveData<ApiResponse<BSRELeadMessage>>

    @GET("v1/locations/{locationId}/polygon")
    fun polygon(@Path("locationId") locationId: String): MutableLiveData<ApiResponse<Polygon>>
}
