/*
 * Turns JSON text into an OAuthCredential with RetrofitClient's Moshi adapter, as a passable
 * function object.
 */
package app.profile.listeners

import app.network.RetrofitClient
import com.elriren.realestate.auth.vo.OAuthCredential

object OAuthCredentialParser : (String) -> OAuthCredential? {
    override fun invoke(json: String): OAuthCredential? =
            RetrofitClient.moshi.adapter(OAuthCredential::class.java)?.fromJson(json)
}
