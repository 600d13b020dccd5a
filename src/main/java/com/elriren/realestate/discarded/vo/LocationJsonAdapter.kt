/*
 * Converts Location to and from JSON, using one shared non-null String adapter for all three
 * fields. fromJson accepts keys in any order, ignores unknown ones and builds the object after
 * endObject, when every field must have been seen. toJson writes the keys in the order address,
 * location_level1, location_level2.
 */
package com.elriren.realestate.discarded.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
  /**
   * This index order sets the when branches: "location_level1" is 1, so it fills address1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "location_level1",
      "location_level2")

  private val addressAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "address")

  override fun toString(): String = "GeneratedJsonAdapter(Location)"

  override fun fromJson(reader: JsonReader): Location {
    reader.beginObject()
    var address: String? = null
    var address1: String? = null
    var address2: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = addressAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("address", "address", reader)
        // Errors name both the Kotlin property and the JSON key; for example, a null
        // location_level1 reports address1 and location_level1.
        1 -> address1 = addressAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("address1", "location_level1", reader)
        2 -> address2 = addressAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("address2", "location_level2", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so an object holding only "address" fails on address1 first.
    return Location(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        address1 = address1 ?: throw Util.missingProperty("address1", "location_level1", reader),
          address2 = address2 ?: throw Util.missingProperty("address2", "location_level2",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("location_level1")
    addressAdapter.toJson(writer, value_.address1)
    writer.name("location_level2")
    addressAdapter.toJson(writer, value_.address2)
    writer.endObject()
  }
}
