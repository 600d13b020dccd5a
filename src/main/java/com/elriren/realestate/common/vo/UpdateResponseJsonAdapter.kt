/*
 * Maps UpdateResponse to and from a one-key JSON object in the same collect-then-validate way.
 * fromJson reads updateStatus into a nullable local and builds the response only after the object
 * ends, and toJson writes that single key.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("updateStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "updateStatus")

  override fun fromJson(reader: JsonReader): UpdateResponse {
    reader.beginObject()
    var updateStatus: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null value throws here rather than being left for the missing-key check
        // below.
        0 -> updateStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateStatus", "updateStatus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateResponse(
        updateStatus = updateStatus ?: throw Util.missingProperty("updateStatus", "updateStatus", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updateStatus")
    stringAdapter.toJson(writer, value.updateStatus)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UpdateResponse)"
}
