/*
 * Declares how a posting's advertiser contact info is fetched, as a raw Retrofit Response whose
 * success the caller must check.
 */
package app.account

import com.elriren.realestate.common.vo.BSREContactInfo
import retrofit2.Response

/**
 * Where the contact details of a posting's advertiser come from.
 */
interface ContactInfoSource {
    suspend fun getContactInfo(contactId: String, isLogged: Boolean): Response<BSREContactInfo>

    /**
     * The contact info as the view models ask for it (the same call as getContactInfo).
     */
    suspend fun fetchContactInfo(postingId: String, isLogged: Boolean) = getContactInfo(postingId, isLogged)
}
