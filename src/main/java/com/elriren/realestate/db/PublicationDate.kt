/*
 * Publication date read from publication_date_id in JSON, with optional metadata that may be null.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicationDate(
  @Json(name = "publication_date_id") val id: String,
  val metadata: LocaleMetadata?
)
