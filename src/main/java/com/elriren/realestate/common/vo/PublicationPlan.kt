/*
 * Holds one publication plan read from JSON: its name, list of areas and id, any of which may be
 * null.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicationPlan(
    val name: String?,
    @Json(name = "publication_areas")
    val publicationAreas: List<PublicationArea>?,
    @Json(name = "publication_plan_id")
    val publicationPlanId: String?
)
