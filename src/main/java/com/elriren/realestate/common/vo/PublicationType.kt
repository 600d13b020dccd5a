/*
 * Pairs a required publication type id, read from publication_type_id, with optional locale
 * metadata.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicationType(
    @Json(name = "publication_type_id")
    val id: String,

    val metadata: LocaleMetadata?
)
