package com.elriren.realestate.listing.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The generated JsonAdapter for Moshi-annotated [FacetResult].
 *
 * This class also has the public property, [options], that contains the [Options] used when reading
 * JSON for an instance of this class.
 */
class FacetResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FacetResult>() {
  /**
   * The json names for selecting against when reading JSON.
   */
  val options: Options = Options.of("type")
  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): FacetResult {
    reader.beginObject()
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // An explicit null for type throws at once instead of waiting for the missing check.
      0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // Skipped keys keep the reader aligned for the next name.
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // Absent type after the whole object is read raises a missing-property error.
    return FacetResult(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FacetResult?) {
    if (value == null) {
      // Null input throws; use nullSafe() to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FacetResult)"
}
