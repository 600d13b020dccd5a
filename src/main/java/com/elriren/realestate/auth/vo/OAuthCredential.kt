/*
 * Holds the access token and the optional refresh token, named access_token and refresh_token in
 * JSON.
 */
package com.elriren.realestate.auth.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuthCredential(@Json(name = "access_token") val accessToken: String,
                                    @Json(name = "refresh_token") val refreshToken: String?
)
