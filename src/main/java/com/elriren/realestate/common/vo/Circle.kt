/*
 * Pairs a nullable Point, centro, with a nullable String, radio, for JSON.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Circle(val centro: Point?,
                  val radio: String?)
