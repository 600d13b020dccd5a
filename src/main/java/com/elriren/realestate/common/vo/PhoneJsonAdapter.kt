/*
 * Converts Phone to and from a JSON object with Moshi. fromJson reads keys in any order into
 * nullable locals, then builds Phone, failing when phone or phone_type is JSON null or missing.
 * toJson writes all four keys in a fixed order. The boolean and international-format values may be
 * null in either direction.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PhoneJsonAdapter(moshi: Moshi) : JsonAdapter<Phone>() {
  /**
   * The position of each name here is the index selectName returns, so cases 0 to 3 in fromJson
   * must follow this order; reordering the names breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "phone_type", "valid",
      "international_format")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  /**
   * The boxed Boolean type lets a JSON null for valid be read as null instead of failing.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "valid")

  private val internationalFormatAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "internationalFormat")

  override fun fromJson(reader: JsonReader): Phone? {
    reader.beginObject()
    var phone: String? = null
    var phoneType: String? = null
    var valid: Boolean? = null
    var internationalFormat: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          phone = stringAdapter.fromJson(reader)
          if (phone == null) {
            // A key that is present but holds JSON null is rejected here. A key that never appears
            // is caught later, when Phone is built.
            throw Util.unexpectedNull("phone", "phone", reader)
          }
        }
        1 -> {
          phoneType = stringAdapter.fromJson(reader)
          if (phoneType == null) {
            throw Util.unexpectedNull("phoneType", "phone_type", reader)
          }
        }
        // A duplicate key overwrites the earlier value, so the last one wins.
        2 -> valid = booleanAdapter.fromJson(reader)
        3 -> internationalFormat = internationalFormatAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"phone":"123"} reaches here with phoneType still null, so missingProperty is
    // thrown for phone_type.
    return Phone(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        phoneType = phoneType ?: throw Util.missingProperty("phoneType", "phone_type", reader),
        valid = valid,
        internationalFormat = internationalFormat
    )
  }

  override fun toJson(writer: JsonWriter, value: Phone?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("phone_type")
    stringAdapter.toJson(writer, value.phoneType)
    writer.name("valid")
    booleanAdapter.toJson(writer, value.valid)
    writer.name("international_format")
    internationalFormatAdapter.toJson(writer, value.internationalFormat)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Phone").append(')')
  }
}
