/*
 * Same shape as PublicationArea, except that metadata holds LocaleMetadataFromApi; all properties
 * are nullable, and two use snake_case keys.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicationArea1(
    val name: String?,
    @Json(name = "publication_area_id") val publicationAreaId: String?,
    @Json(name = "publication_type") val publicationType: String?,
    val metadata: LocaleMetadataFromApi?
)
