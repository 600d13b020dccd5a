/*
 * Converts MapPostingsResult to and from a JSON object with the keys "result", "paging" and
 * "facets". Each field gets its own adapter from moshi. The two lists use parameterized List types
 * built with Types so their element types reach moshi, and paging uses the Paging adapter. Reading
 * requires result and paging to be present and non-null, while facets may be missing or null and
 * then stays null.
 */
package com.elriren.realestate.listing.vo

import com.elriren.realestate.db.PostingMiniForMap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MapPostingsResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MapPostingsResult>() {

  private val options = JsonReader.Options.of("result", "paging", "facets")
  private val resultAdapter =
    moshi.adapter<List<PostingMiniForMap>>(Types.newParameterizedType(List::class.java, PostingMiniForMap::class.java), emptySet(), "result")
  private val pagingAdapter = moshi.adapter<Paging>(Paging::class.java, emptySet(), "paging")
  private val facetsAdapter =
    moshi.adapter<List<Facet>>(Types.newParameterizedType(List::class.java, Facet::class.java), emptySet(), "facets")

  override fun fromJson(reader: JsonReader): MapPostingsResult = reader.run {
    var result: List<PostingMiniForMap>? = null
    var paging: Paging? = null
    var facets: List<Facet>? = null
    beginObject()
    while (hasNext()) {
      // selectName returns the key's index in options, so "paging" gives 1, and any key not in
      // options gives -1 and is skipped together with its value.
      when (selectName(options)) {
        0 -> result = resultAdapter.fromJson(this)
          ?: throw Util.unexpectedNull("result", "result", this)
        1 -> paging = pagingAdapter.fromJson(this)
          ?: throw Util.unexpectedNull("paging", "paging", this)
        2 -> facets = facetsAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    if (result == null) throw Util.missingProperty("result", "result", this)
    if (paging == null) throw Util.missingProperty("paging", "paging", this)
    return MapPostingsResult(result, paging, facets)
  }

  override fun toJson(writer: JsonWriter, value: MapPostingsResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as they are listed in options.
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.name("paging")
    pagingAdapter.toJson(writer, value.paging)
    writer.name("facets")
    facetsAdapter.toJson(writer, value.facets)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(MapPostingsResult)"
}
