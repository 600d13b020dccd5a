/*
 * Converts Paging to and from a JSON object with two required integer keys, "total" and "offset",
 * both read and written through one shared Int adapter from moshi.
 */
package com.elriren.realestate.listing.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PagingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Paging>() {

  private val options = JsonReader.Options.of("total", "offset")
  private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "total")

  override fun fromJson(reader: JsonReader): Paging = reader.run {
    // Nullable locals track whether each key was seen, since a plain Int default of 0 could not
    // tell a missing key from a real 0.
    var total: Int? = null
    var offset: Int? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> total = intAdapter.fromJson(this)
          ?: throw Util.unexpectedNull("total", "total", this)
        1 -> offset = intAdapter.fromJson(this)
          ?: throw Util.unexpectedNull("offset", "offset", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // These checks run after endObject, so {"total": 5} fails here for the missing offset rather
    // than returning an offset of 0.
    if (total == null) throw Util.missingProperty("total", "total", this)
    if (offset == null) throw Util.missingProperty("offset", "offset", this)
    return Paging(total, offset)
  }

  override fun toJson(writer: JsonWriter, value: Paging?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.name("offset")
    intAdapter.toJson(writer, value.offset)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(Paging)"
}
