package com.elriren.realestate.discarded.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The url comes from the "48x48" key and may be null.
 */
@JsonClass(generateAdapter = true)
data class Picture(
        @Json(name = "48x48") val url: String?
) {
    // Same picture in the larger size variant
    fun getLargeUrl() = url?.replace("48x48", "360x235")
}
