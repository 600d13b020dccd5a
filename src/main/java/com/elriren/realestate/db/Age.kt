/*
 * Holds an age entry: its id, read from JSON key "ages_id", plus locale metadata.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Age(
    @Json(name = "ages_id") val id: String,
    val metadata: LocaleMetadata
)
