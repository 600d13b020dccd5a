/*
 * Holds a list of PostingMiniForMap items, their Paging, and a facet list that may be absent.
 */
package com.elriren.realestate.listing.vo

import com.elriren.realestate.db.PostingMiniForMap
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapPostingsResult(
  val result: List<PostingMiniForMap>,
  val paging: Paging,
  val facets: List<com.elriren.realestate.listing.vo.Facet>?
)
