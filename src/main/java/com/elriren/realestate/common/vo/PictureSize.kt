/*
 * Wraps one required picture url string for JSON mapping.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PictureSize (
    val url: String )
