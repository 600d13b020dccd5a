/*
 * Holds optional plural and singular forms of a text.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Translation(
    val plural: String?,
    val singular: String?
)
