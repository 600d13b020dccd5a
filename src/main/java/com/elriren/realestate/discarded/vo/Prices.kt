/*
 * Groups three optional prices, expenses and first and second, whose JSON keys for the latter two
 * are renamed by @Json.
 */
package com.elriren.realestate.discarded.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

  @JsonClass(generateAdapter = true)
public data class Prices constructor(
  public val expenses: Price?,
  @Json(name = "first_price") public val firstPrice: Price?,
  @Json(name = "second_price") public val secondPrice: Price?
)
