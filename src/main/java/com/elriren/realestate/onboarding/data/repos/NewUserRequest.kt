/*
 * Carries the email and password that NewUserRequestJsonAdapter reads and writes as JSON.
 */
package com.elriren.realestate.onboarding.data.repos

import com.squareup.moshi.JsonClass
import app.auth2.BaseRequest

@JsonClass(generateAdapter = true)
data class NewUserRequest(
  val email: String,
  val password: String
) : BaseRequest()
