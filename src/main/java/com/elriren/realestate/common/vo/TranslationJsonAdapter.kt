/*
 * Converts a Translation to and from a JSON object keyed plural and singular, with one nullable
 * String adapter from the Moshi instance serving both fields. Reading accepts missing, null and
 * unknown keys, while writing rejects a null Translation with a NullPointerException.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TranslationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Translation>() {
  /**
   * The index order here decides the when branches below: plural selects 0, singular selects 1,
   * and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plural",
      "singular")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "plural")

  override fun fromJson(reader: JsonReader): Translation {
    reader.beginObject()
    var plural: String? = null
    var singular: String? = null
    // A repeated key overwrites the earlier value, so the last occurrence wins; an absent key
    // leaves its field null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> plural = stringAdapter.fromJson(reader)
        1 -> singular = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Translation(
        plural = plural,
        singular = singular
    )
  }

  override fun toJson(writer: JsonWriter, value: Translation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plural")
    stringAdapter.toJson(writer, value.plural)
    writer.name("singular")
    stringAdapter.toJson(writer, value.singular)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Translation)"
}
