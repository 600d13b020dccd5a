/*
 * Holds a publication's raw date strings, on-hold flag and plan, all nullable and read from
 * snake_case JSON keys.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Publication(
    @Json(name = "begin_date") val beginDate: String?,
    @Json(name = "end_date") val endDate: String?,
    @Json(name = "on_hold") val onHold: Boolean?,
    @Json(name = "publication_plan") val publicationPlan: PublicationPlan?
)
