/*
 * Parses OAuth credential JSON with the activity's Moshi; the token upload request uses it as its
 * response parser.
 */
package app.constants

import com.elriren.realestate.MainActivity
import com.elriren.realestate.auth.vo.OAuthCredential

class MoshiOAuthCredentialParser(val activity: MainActivity) : (String) -> OAuthCredential? {
    override fun invoke(rawCredentials: String) = activity.moshi.adapter(OAuthCredential::class.java)?.fromJson(rawCredentials)
}
