/*
 * Same shape as PostingTypeEntity, but its metadata is LocaleMetadataFromApi; the JSON key for the
 * type is posting_type.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostingTypeEntityFromApi(
	@Json(name = "posting_type") val postingType: String?,
	val metadata: LocaleMetadataFromApi?
)
