/*
 * Holds one location filter option read from JSON; popular becomes false when its key is absent.
 */
package com.elriren.realestate.db

import app.model.FilterOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BSRELocation(
    @Json(name = "location_id") override val id: String,
    override val name: String,
    @Json(name = "has_children") val hasChildren: Boolean?,
    @Json(name = "parent_id") val parentId: String?,
    val popular: Boolean = false
) : FilterOption {
    /**
     * Another name for id; it stores nothing of its own.
     */
    val locationId: String get() {
        return id
    }
}
