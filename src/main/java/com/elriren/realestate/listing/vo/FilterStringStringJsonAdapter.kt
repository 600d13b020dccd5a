/*
 * Converts FilterStringString to and from a JSON object with two required string fields, "first"
 * and "second", using one shared string adapter for both. Reading collects each field into a
 * nullable local, skips unknown keys, and builds the value only after the object closes and both
 * fields were seen.
 */
package com.elriren.realestate.listing.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FilterStringStringJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterStringString>() {

  private val options = JsonReader.Options.of("first", "second")
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "first")

  /**
   * A key present with a JSON null fails at once. A key that never appears fails only after
   * endObject. If a key repeats, the last value wins because the local is simply overwritten.
   */
  override fun fromJson(reader: JsonReader): FilterStringString = reader.run {
    var first: String? = null
    var second: String? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> first = stringAdapter.fromJson(this)
          ?: throw Util.unexpectedNull("first", "first", this)
        1 -> second = stringAdapter.fromJson(this)
          ?: throw Util.unexpectedNull("second", "second", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    if (first == null) throw Util.missingProperty("first", "first", this)
    if (second == null) throw Util.missingProperty("second", "second", this)
    return FilterStringString(first, second)
  }

  override fun toJson(writer: JsonWriter, value: FilterStringString?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first")
    stringAdapter.toJson(writer, value.first)
    writer.name("second")
    stringAdapter.toJson(writer, value.second)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(FilterStringString)"
}
