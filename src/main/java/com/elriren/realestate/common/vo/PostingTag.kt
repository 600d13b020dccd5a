/*
 * Pairs locale metadata with an integer tag id that JSON carries under "posting_tag_id"; either
 * may be missing.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostingTag(
    val metadata: LocaleMetadata?,
    @Json(name = "posting_tag_id")
    val id: Int?
)
