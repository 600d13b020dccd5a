/*
 * Publisher type keyed by publisher_type_id; resolveType maps id "1" to AdvertiserType.OWNER's
 * type and any other id to CLASSIFIED's.
 */
package com.elriren.realestate.db

import app.analytics.AdvertiserType
import com.elriren.realestate.common.vo.LocaleMetadata
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublisherType(
  @Json(name = "publisher_type_id") val id: String,
  val metadata: LocaleMetadata?
) {
  fun resolveType(): String = (if (id == "1") AdvertiserType.OWNER else AdvertiserType.CLASSIFIED).type
}
