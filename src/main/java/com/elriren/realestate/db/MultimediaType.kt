/*
 * A media type identified by multimedia_type_id, with optional locale metadata, mapped to JSON
 * through Moshi.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultimediaType(
    @Json(name = "multimedia_type_id") val id: String,
    val metadata: LocaleMetadata?
)
