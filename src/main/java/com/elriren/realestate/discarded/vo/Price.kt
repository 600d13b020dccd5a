/*
 * A single price: a nullable whole-number amount and a nullable currency string.
 */
package com.elriren.realestate.discarded.vo

import com.squareup.moshi.JsonClass

  @JsonClass(generateAdapter = true)
public data class Price constructor(
  public val value: Long?,
  public val currency: String?
)
