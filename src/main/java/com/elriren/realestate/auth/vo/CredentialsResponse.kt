/*
 * Response body pairing a nested uuid object with its OAuth tokens.
 */
package com.elriren.realestate.auth.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CredentialsResponse(val uuid: UUID, val oauth: OAuthCredential)
