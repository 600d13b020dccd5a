/*
 * Reads and writes a Price as a JSON object with the keys "value" and "currency". Both members are
 * optional: a missing key, an explicit null or an empty object all yield nulls rather than errors,
 * and unknown keys are skipped.
 */
package com.elriren.realestate.discarded.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Price>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")
  /**
   * javaObjectType selects the boxed java.lang.Long, matching the nullable Long? member.
   */
  private val valueAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "value")
  private val currencyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  override fun toString(): String = "GeneratedJsonAdapter(Price)"

  override fun fromJson(reader: JsonReader): Price {
    reader.beginObject()
    var value: Long? = null
    var currency: String? = null
    while (reader.hasNext()) {
      // selectName gives 0 or 1 by position in options, or -1 for any other key, which is then
      // skipped with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> value = valueAdapter.fromJson(reader)
        1 -> currency = currencyAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Price(
        value = value,
        currency = currency
        )
  }

  /**
   * Writes both keys every time, even when a member is null; only a null Price itself is refused.
   */
  override fun toJson(writer: JsonWriter, value_: Price?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
