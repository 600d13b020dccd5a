/*
 * Holds disclaimer text plus a list of ItemValue entries, each nullable, mapped from JSON.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.listing.ItemValue

@JsonClass(generateAdapter = true)
data class ComplaintDisclaimer(
    @Json(name = "text") val text: String?,
    val values: List<ItemValue>?
)
