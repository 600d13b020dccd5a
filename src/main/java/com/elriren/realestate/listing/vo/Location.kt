/*
 * Names a place and its chain of parent places, and formats that chain as comma-separated text.
 */
package com.elriren.realestate.listing.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
  @Json(name = "location_id") val id: String,
  val name: String,
  val parent: Location?,
) {

  // ", parent, grandparent, ..." for every ancestor, or "" when there is none
  fun getAncestorNamesString(): String = when (val thisParent = parent) {
    null -> ""
    else -> ", " + thisParent.name + thisParent.getAncestorNamesString()
  }

  /**
   * With name "C", parent "B" and grandparent "A", false gives "C, B, A" and true gives ", C, B,
   * A".
   */
  fun formatFullNameString(firstShort: Boolean) =
    name.let { if (firstShort) ", $it" else it } + getAncestorNamesString()

}
