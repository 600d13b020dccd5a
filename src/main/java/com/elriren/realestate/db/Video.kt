/*
 * Video record: video_id is required, while reference and multimedia_type may be null or absent.
 */
package com.elriren.realestate.db

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Video(
  @Json(name = "video_id")
  val id: String,
  val reference: String?,
  @Json(name = "multimedia_type")
  val type: MultimediaType?
)
