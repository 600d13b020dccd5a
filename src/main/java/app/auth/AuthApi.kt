/*
 * Declares the Retrofit endpoints for authentication, all sent as POST: fetching a token,
 * exchanging a refresh token sent as a query parameter, and registering a device described in the
 * request body.
 */
package app.auth

import app.constants.DeviceRequest
import com.elriren.realestate.auth.vo.CredentialsResponse
import com.elriren.realestate.auth.vo.OAuthCredential
import retrofit2.Call as b_2
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2

interface AuthApi {
    @o_2("v1/auth/token")
    fun token(): b_2<OAuthCredential>

    @o_2("v1/auth/refresh_token")
    fun refreshToken(@t_2("refresh_token") userRefreshToken: String): b_2<OAuthCredential>

    @o_2("v1/auth/register")
    fun register(@a_2 deviceRequest: DeviceRequest): b_2<CredentialsResponse>
}
