/*
 * Same shape as PublisherType, keyed by publisher_type_id, but with metadata held as nullable
 * LocaleMetadataFromApi.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadataFromApi
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublisherTypeFromApi(
  @Json(name = "publisher_type_id") val id: String,
  val metadata: LocaleMetadataFromApi?
)
