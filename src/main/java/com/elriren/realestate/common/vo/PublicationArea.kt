/*
 * Holds a publication area's name, id, type and LocaleMetadata, all nullable, with two mapped from
 * snake_case keys.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicationArea(
    val name: String?,
    @Json(name = "publication_area_id") val publicationAreaId: String?,
    @Json(name = "publication_type") val publicationType: String?,
    val metadata: LocaleMetadata?
)
