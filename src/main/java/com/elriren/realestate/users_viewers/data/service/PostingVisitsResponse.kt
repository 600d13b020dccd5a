/*
 * Holds the visit count read from a JSON object's "count" field.
 */
package com.elriren.realestate.users_viewers.data.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostingVisitsResponse(
    @Json(name = "count")
    val count: Int
)
