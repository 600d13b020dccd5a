package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadataFromApi
import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublisherTypeFromApi(
  @Json(name = "publisher_type_id") val id: String,
  val metadata: LocaleMetadataFromApi?
)
