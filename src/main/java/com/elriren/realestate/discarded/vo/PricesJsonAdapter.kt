/*
 * Reads and writes Prices as a JSON object keyed "expenses", "first_price" and "second_price". The
 * last two names match the @Json annotations on Prices. All three members are nullable Price
 * values, so absent or null keys leave them null. Unrecognised keys are skipped together with
 * their values.
 */
package com.elriren.realestate.discarded.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PricesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Prices>() {
  private val options: JsonReader.Options = JsonReader.Options.of("expenses", "first_price",
      "second_price")
  /**
   * One Price adapter serves all three keys, since they share the same type.
   */
  private val priceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java, emptySet(), "expenses")

  override fun toString(): String = "GeneratedJsonAdapter(Prices)"

  override fun fromJson(reader: JsonReader): Prices {
    reader.beginObject()
    var expenses: Price? = null
    var firstPrice: Price? = null
    var secondPrice: Price? = null
    while (reader.hasNext()) {
      // selectName returns 0, 1 or 2 by position in options, or -1 for any other key; a repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> expenses = priceAdapter.fromJson(reader)
        1 -> firstPrice = priceAdapter.fromJson(reader)
        2 -> secondPrice = priceAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Prices(
        expenses = expenses,
        firstPrice = firstPrice,
        secondPrice = secondPrice
        )
  }

  /**
   * Always writes all three keys in the options order, passing each value, null or not, to
   * priceAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: Prices?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expenses")
    priceAdapter.toJson(writer, value_.expenses)
    writer.name("first_price")
    priceAdapter.toJson(writer, value_.firstPrice)
    writer.name("second_price")
    priceAdapter.toJson(writer, value_.secondPrice)
    writer.endObject()
  }
}
