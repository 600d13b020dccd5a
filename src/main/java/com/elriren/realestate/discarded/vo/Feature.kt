/*
 * Describes one named feature of a posting, with optional value and unit strings.
 */
package com.elriren.realestate.discarded.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Feature(
        @Json(name = "feature_id") val featureId: String,
        val value: String?,
        val name: String,
        val unit: String?
)
