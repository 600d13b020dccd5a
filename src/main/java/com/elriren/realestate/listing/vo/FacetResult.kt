/*
 * Holds one facet result with a required type string; its generated adapter skips unknown JSON
 * keys.
 */
package com.elriren.realestate.listing.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetResult(
    val type: String
)
