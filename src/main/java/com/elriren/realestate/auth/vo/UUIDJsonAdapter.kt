/*
 * Reads and writes UUID as a JSON object holding one string under "uuid", so the value is nested
 * rather than a bare string. Reading skips any other keys and requires uuid to be present and
 * non-null.
 */
package com.elriren.realestate.auth.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Objects

internal class UUIDJsonAdapter(moshi: Moshi) : JsonAdapter<UUID>() {

  private val options: JsonReader.Options = JsonReader.Options.of("uuid")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

  override fun fromJson(reader: JsonReader): UUID {
    reader.beginObject()
    var uuid: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the uuid key appears more than once, the last value is kept.
          uuid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uuid", "uuid", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {}, or an object with only unknown keys, throws missingProperty here.
    return UUID(uuid = uuid ?: throw missingProperty("uuid", "uuid", reader))
  }

  override fun toJson(writer: JsonWriter, value_: UUID?) {
    // Null input throws here. Callers that need null output must wrap the adapter with nullSafe().
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UUID)"
}
