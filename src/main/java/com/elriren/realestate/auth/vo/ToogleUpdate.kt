/*
 * Server flag whose JSON key "active" is read into hardUpdate.
 */
package com.elriren.realestate.auth.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToogleUpdate(@Json(name = "active") val hardUpdate: Boolean)
