package app.account

import com.elriren.realestate.common.vo.BSREContactInfo
import retrofit2.Response

/**
 * Where the contact details of a posting's advertiser come from.
 */
interface ContactInfoSource {
    suspend fun getContactInfo(contactId: String, isLogged: Boolean): Response<BSREContactInfo>
}
