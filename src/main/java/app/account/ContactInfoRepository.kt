/*
 * Builds a bearer authorization header and passes it, with the app UUID and contact id, to the
 * shared contact-info service, which returns the raw Retrofit response.
 */
package app.account

import app.constants.AuthPreferences
import com.elriren.realestate.common.vo.BSREContactInfo
import contactinfo.ContactInfoServiceHolder
import retrofit2.Response as c0_2

class ContactInfoRepository(private val credentialsProvider: AuthPreferences) : ContactInfoSource {

    override suspend fun getContactInfo(contactId: String, isLogged: Boolean): c0_2<BSREContactInfo> {
        val appUUID = credentialsProvider.getAppUuid()
        // Logged-in callers send the user token and all others send the client token.
        val accessTkn = if (isLogged) credentialsProvider.userAccessToken
            else credentialsProvider.clientAccessToken
        val authToken = "Bearer $accessTkn"
        return ContactInfoServiceHolder.contactInfoService.getContactInfo(
            authToken, appUUID, contactId
        )
    }
}
