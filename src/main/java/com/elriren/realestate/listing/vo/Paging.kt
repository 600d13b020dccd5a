/*
 * Holds a total count and an offset for paged results.
 */
package com.elriren.realestate.listing.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Paging(
  val total: Int,
  val offset: Int
)
