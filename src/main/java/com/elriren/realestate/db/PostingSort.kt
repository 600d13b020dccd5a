package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata
import moshi.Json
import moshi.JsonClass

/**
 * Only posting_order is required. metadata may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class PostingSort(
    @Json(name = "posting_order")
    val postingOrder: String,
    val metadata: LocaleMetadata?
)
