package app.network

import com.elriren.realestate.discarded.vo.DiscardedPostings
import retrofit2.http.DELETE as b_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.Headers as k_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

/**
 * Endpoints for the authenticated user's discarded postings; each call carries the Authorization
 * token and an optional uuid header.
 */
interface DiscardedPostingsApi {

    /**
     * Discards an specific listing to a given user.
     * @param authToken the user's token for the given operation
     * @param postingId the ID of the listing to be discarded
     * @param uuid the value sent in the uuid header
     * @return the call wrapping the response (if any) of the operation
     */
    @o_2("v1/users/self/postings/{postingId}/discarded")
    fun discardPosting(
        @i_2("Authorization") authToken: String,
        @i_2("uuid") uuid: String?,
        @s_2("postingId") postingId: String
    ): retrofit2.Call<Unit>

    /**
     * Removes a discarded listing of the authenticated user's list
     * @param authToken the user's token for the given operation
     * @param postingId the ID of the listing to be unDiscarded
     * @param uuid the value sent in the uuid header
     * @return the call wrapping the response (if any) of the operation
     */
    @b_2("v1/users/self/postings/{postingId}/discarded")
    fun removeDiscardedPosting(
        @i_2("Authorization") authToken: String,
        @i_2("uuid") uuid: String?,
        @s_2("postingId") postingId: String
    ): retrofit2.Call<Unit>

    /**
     * Get the listings that the user has marked as discarded
     * @param authToken the user's token for the given operation
     * @param uuid the value sent in the uuid header
     * @param offset the paging offset
     * @param limit the paging limit
     * @return the discarded postings
     */
    @f_2("v1/users/self/postings/discarded")
    @k_2("Content-Type: application/json")
    suspend fun getDiscardedPostings(
        @i_2("Authorization") authToken: String,
        @i_2("uuid") uuid: String?,
        @t_2("paging.offset") offset: String,
        @t_2("paging.limit") limit: String
    ): DiscardedPostings
}
