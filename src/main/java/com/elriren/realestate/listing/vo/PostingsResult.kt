/*
 * Holds a list of PostingMini items, their Paging, and a facet list that may be absent.
 */
package com.elriren.realestate.listing.vo

import com.elriren.realestate.db.PostingMini
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostingsResult(
  val result: List<PostingMini>,
  val paging: Paging,
  val facets: List<com.elriren.realestate.listing.vo.Facet>?
)
