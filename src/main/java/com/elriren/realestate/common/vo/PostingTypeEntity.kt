/*
 * Holds a nullable posting type string and its locale metadata, read from the JSON keys
 * posting_type and metadata.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostingTypeEntity(
	@Json(name = "posting_type") val postingType: String?,
	val metadata: LocaleMetadata?
)
