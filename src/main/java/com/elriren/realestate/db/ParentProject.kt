/*
 * Wraps a single required posting_id string, exposed as id.
 */
package com.elriren.realestate.db

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParentProject(
    @Json(name = "posting_id") val id: String
)
