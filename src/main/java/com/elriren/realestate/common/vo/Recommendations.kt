/*
 * Wraps the postings array as a nullable list of Recommendation.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recommendations(
    @Json(name = "postings") val recommendations: List<Recommendation>?
)
