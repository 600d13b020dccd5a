/*
 * Converts UnitMeasurements to and from JSON while enforcing its two non-null fields. fromJson
 * collects symbol and unit_id into nullable locals and checks that both are present once the
 * object closes, while toJson writes both keys through a single String adapter.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnitMeasurementsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitMeasurements>() {
  private val options: JsonReader.Options = JsonReader.Options.of("symbol", "unit_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "symbol")

  override fun fromJson(reader: JsonReader): UnitMeasurements {
    reader.beginObject()
    var symbol: String? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once through Util.unexpectedNull, even if an earlier
        // occurrence of the key held a valid string.
        0 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "unit_id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnitMeasurements(
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        id = id ?: throw Util.missingProperty("id", "unit_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UnitMeasurements?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("unit_id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UnitMeasurements)"
}
