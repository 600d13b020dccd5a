/*
 * Converts Address to and from a JSON object keyed name, number and visibility, reading and
 * writing all three through one shared String adapter. fromJson collects values in local variables
 * and builds the Address only after endObject, so any key may be absent or null.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "number",
      "visibility")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): Address {
    var name: String? = null
    var number: String? = null
    var visibility: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order of names in options; a repeated key, such as two "number"
      // entries, keeps the later value because each read overwrites the local.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader)
        1 -> number = stringAdapter.fromJson(reader)
        2 -> visibility = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key's value, including any nested object or array, so extra keys
          // in the input are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Address(
        name,
        number,
        visibility
    )
  }

  override fun toJson(writer: JsonWriter, value: Address?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("visibility")
    stringAdapter.toJson(writer, value.visibility)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Address)"
}
