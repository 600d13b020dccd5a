/*
 * Converts BSREContactInfo to and from a JSON object with contact_name, emails and phone keys,
 * using a String adapter plus two list adapters built from parameterized List types. Every field
 * is optional: fromJson passes through whatever was read, including null, and builds the object
 * after endObject. toJson writes all three keys in that order.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class BSREContactInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BSREContactInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contact_name",
      "emails",
      "phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contactName")

  /**
   * The parameterized type keeps the element type, so emails is read as a list of strings and
   * phone as a list of Phone objects.
   */
  private val emailsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "emails")

  private val phoneAdapter: JsonAdapter<List<Phone>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Phone::class.java), emptySet(), "phone")

  override fun fromJson(reader: JsonReader): BSREContactInfo {
    var contactName: String? = null
    var emails: List<String>? = null
    var phone: List<Phone>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options order: 0 is contact_name, 1 is emails, 2 is phone; unknown keys
      // take the -1 branch and are discarded with their values.
      when (reader.selectName(options)) {
        0 -> contactName = stringAdapter.fromJson(reader)
        1 -> emails = emailsAdapter.fromJson(reader)
        2 -> phone = phoneAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BSREContactInfo(
        contactName,
        emails,
        phone
    )
  }

  override fun toJson(writer: JsonWriter, value: BSREContactInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contact_name")
    stringAdapter.toJson(writer, value.contactName)
    writer.name("emails")
    emailsAdapter.toJson(writer, value.emails)
    writer.name("phone")
    phoneAdapter.toJson(writer, value.phone)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BSREContactInfo)"
}
