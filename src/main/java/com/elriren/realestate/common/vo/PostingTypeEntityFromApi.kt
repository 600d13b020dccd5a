package com.elriren.realestate.common.vo

import moshi.Json
import moshi.JsonClass

/**
 * Same shape as PostingTypeEntity, but metadata is read as LocaleMetadataFromApi.
 */
@JsonClass(generateAdapter = true)
data class PostingTypeEntityFromApi(
	@Json(name = "posting_type") val postingType: String?,
	val metadata: LocaleMetadataFromApi?
)
