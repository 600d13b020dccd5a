/*
 * Holds two optional corner points, bottom right and top left.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rectangle(
    val bottomRight: Point?,
    val topLeft: Point?
)
