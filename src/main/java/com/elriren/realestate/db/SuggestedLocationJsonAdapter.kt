/*
 * Converts a SuggestedLocation to and from a JSON object with the keys location_id, name,
 * normalizedName and location. Reading walks the object once, matches each key against a fixed
 * option table and fills a local variable, then builds the object only after the closing brace.
 * All four properties are required: an explicit JSON null fails at once, a missing key fails after
 * the object is read, and unknown keys are skipped. Writing emits the four keys in the same fixed
 * order.
 */
package com.elriren.realestate.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuggestedLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SuggestedLocation>() {
  /**
   * The position of each name here is the index that selectName returns, so this list must stay in
   * step with the when branches in fromJson; for example, index 0 is location_id, which fills id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location_id",
      "name",
      "normalizedName",
      "location")

  /**
   * One String adapter serves all four properties, since each of them is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): SuggestedLocation {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var normalizedName: String? = null
    var location: String? = null
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "location_id",
              reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          normalizedName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normalizedName",
              "normalizedName", reader)
        }
        3 -> {
          location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
              "location", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SuggestedLocation(
        id = id ?: throw Util.missingProperty("id", "location_id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        normalizedName = normalizedName ?: throw Util.missingProperty("normalizedName",
            "normalizedName", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SuggestedLocation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("normalizedName")
    stringAdapter.toJson(writer, value.normalizedName)
    writer.name("location")
    stringAdapter.toJson(writer, value.location)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"SuggestedLocation"})"
}
