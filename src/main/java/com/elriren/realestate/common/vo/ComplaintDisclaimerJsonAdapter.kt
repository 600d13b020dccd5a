/*
 * Converts a ComplaintDisclaimer to and from a JSON object with keys text and values, sending the
 * string to one Moshi adapter and the list to another. On reading, a missing key leaves its field
 * null and unknown keys are skipped. On writing, both names are visited in a fixed order, text
 * first and then values.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.listing.ItemValue

class ComplaintDisclaimerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComplaintDisclaimer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "values")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.javaObjectType, emptySet(),
      "text")

  /**
   * The list adapter is requested for the parameterized type List<ItemValue>, so Moshi can look up
   * an ItemValue adapter for each element.
   */
  private val valuesAdapter: JsonAdapter<List<ItemValue>?> =
      moshi.adapter<List<ItemValue>?>(Types.newParameterizedType(List::class.javaObjectType, ItemValue::class.javaObjectType), emptySet(),
      "values")

  override fun fromJson(reader: JsonReader): ComplaintDisclaimer {
    var text: String? = null
    var values: List<ItemValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader)
        1 -> values = valuesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ComplaintDisclaimer(
        text =
        text
        ,
        values =
        values
        )
  }

  override fun toJson(writer: JsonWriter, value_: ComplaintDisclaimer?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("values")
    valuesAdapter.toJson(writer, value_.values)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ComplaintDisclaimer").append(')')
  }
}
