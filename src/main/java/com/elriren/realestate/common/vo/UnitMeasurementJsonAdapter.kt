/*
 * Reads and writes a UnitMeasurement as a JSON object keyed factor_to_m2, name, symbol and
 * unit_id. One nullable Int adapter handles the factor, and one nullable String adapter is shared
 * by the three text fields; toJson emits all four keys in that fixed order.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnitMeasurementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitMeasurement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("factor_to_m2",
      "name", "symbol", "unit_id")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null becomes a Kotlin
   * null; a fractional value such as 10.5 cannot be read as an int and fails with a
   * JsonDataException.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "factorToM2")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): UnitMeasurement {
    reader.beginObject()
    var factorToM2: Int? = null
    var name: String? = null
    var symbol: String? = null
    var unitId: String? = null
    // Keys may arrive in any order; for {"unit_id":"m2","area":5} the unknown area is skipped and
    // the result has unitId m2 with the other three fields null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> factorToM2 = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> symbol = nullableStringAdapter.fromJson(reader)
        3 -> unitId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnitMeasurement(
        factorToM2 = factorToM2,
        name = name,
        symbol = symbol,
        unitId = unitId
    )
  }

  override fun toJson(writer: JsonWriter, value: UnitMeasurement?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("factor_to_m2")
    nullableIntAdapter.toJson(writer, value.factorToM2)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("symbol")
    nullableStringAdapter.toJson(writer, value.symbol)
    writer.name("unit_id")
    nullableStringAdapter.toJson(writer, value.unitId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UnitMeasurement)"
}
