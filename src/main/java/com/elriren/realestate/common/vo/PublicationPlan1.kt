/*
 * Same shape as PublicationPlan, but its areas list holds PublicationArea1 elements instead of
 * PublicationArea.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicationPlan1(
    val name: String?,
    @Json(name = "publication_areas")
    val publicationAreas: List<PublicationArea1>?,
    @Json(name = "publication_plan_id")
    val publicationPlanId: String?
)
