/*
 * A location entry read from the JSON keys location_id, name and has_children, usable as a
 * FilterOption.
 */
package com.elriren.realestate.db

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.FilterOption

@JsonClass(generateAdapter = true)
data class FirstLevelLocations(
    @Json(name = "location_id") override val id: String,
    override val name: String,
    @Json(name = "has_children") val hasChildren: Boolean?
): FilterOption
