/*
 * Models a facet as a required type string plus a required result list, read from the JSON key
 * facet_result.
 */
package com.elriren.realestate.listing.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Facet(
    val type: String,
    @Json(name = "facet_result")
    val result: List<FacetResult>
)
