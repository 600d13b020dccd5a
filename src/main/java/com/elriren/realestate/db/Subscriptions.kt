/*
 * Wraps one email subscription flag, stored under JSON key "3".
 */
package com.elriren.realestate.db

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscriptions(@Json(name = "3") val email: Boolean)
