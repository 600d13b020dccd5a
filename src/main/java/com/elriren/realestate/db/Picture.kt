/*
 * Describes a picture read from JSON; every field is nullable.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.PictureSize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Picture(
    @Json(name = "picture_id") val id: String?,
    val order: Int?,
    val sizes: List<PictureSize>?,
    @Json(name = "multimedia_type") val type: MultimediaType?
) {

    /**
     * Takes the first size's URL with wxh replaced by 360x235; null when sizes is null or empty.
     */
    val thumbnailUrl get() = sizes?.getOrNull(0)?.url?.replace("wxh", "360x235")
}
