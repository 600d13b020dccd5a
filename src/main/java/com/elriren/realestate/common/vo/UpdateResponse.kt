/*
 * Wraps a required, non-null updateStatus string read from JSON.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateResponse(
    @Json(name = "updateStatus") val updateStatus: String
)
