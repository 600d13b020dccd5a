/*
 * A location suggestion used as a FilterOption, whose id is read from the location_id JSON key.
 */
package com.elriren.realestate.db

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.FilterOption

@JsonClass(generateAdapter = true)
data class SuggestedLocation(
    @Json(name = "location_id") override val id: String,

    override val name: String,
    val normalizedName: String,
    val location: String
) : FilterOption
