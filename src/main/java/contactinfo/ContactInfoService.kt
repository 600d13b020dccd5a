/*
 * A Retrofit interface for one posting's contact info.
 */
package contactinfo

import com.elriren.realestate.common.vo.BSREContactInfo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * The advertiser's contact details for one posting; each call carries the Authorization token and
 * the app's uuid.
 */
interface ContactInfoService {
    /**
     * This is a suspend function, so it is called from a coroutine. The full Response is returned,
     * and the caller checks the status and body itself.
     */
    @GET("v1/postings/{postingId}/contact_info")
    suspend fun getContactInfo(
        @Header("Authorization") authToken: String,
        @Header("uuid") uuid: String?,
        @Path("postingId") postingId: String
    ): Response<BSREContactInfo>
}
