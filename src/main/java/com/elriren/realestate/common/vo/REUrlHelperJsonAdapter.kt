/*
 * Reads and writes REUrlHelper as a JSON object keyed "1" through "5", with one key for each
 * property. A single string adapter serves all five properties, since each is a nullable String.
 * fromJson accepts keys in any order, ignores unknown ones and leaves absent ones null. toJson
 * always writes the five names in ascending order.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "NullableBooleanElvis",
  "UNCHECKED_CAST",
)
public class REUrlHelperJsonAdapter(moshi: Moshi) : JsonAdapter<REUrlHelper>() {
  /**
   * The position in this list is the index that selectName returns, so "1" is 0 and key "3" lands
   * in branch 2, which sets dataProtection.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("1", "2", "3", "4", "5")

  /**
   * The "policies" label is passed only once, yet this same adapter reads and writes all five
   * properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "policies")

  override fun toString(): String = "GeneratedJsonAdapter(REUrlHelper)"

  override fun fromJson(reader: JsonReader): REUrlHelper {
    var _policies: String? = null
    var _termsAndConditionsOfUse: String? = null
    var _dataProtection: String? = null
    var _inquiryBook: String? = null
    var _termsAndConditionsOfContract: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _policies = stringAdapter.fromJson(reader)
        }
        1 -> {
          _termsAndConditionsOfUse = stringAdapter.fromJson(reader)
        }
        2 -> {
          _dataProtection = stringAdapter.fromJson(reader)
        }
        3 -> {
          _inquiryBook = stringAdapter.fromJson(reader)
        }
        4 -> {
          _termsAndConditionsOfContract = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return REUrlHelper(
      policies = _policies,
      termsAndConditionsOfUse = _termsAndConditionsOfUse,
      dataProtection = _dataProtection,
      inquiryBook = _inquiryBook,
      termsAndConditionsOfContract = _termsAndConditionsOfContract
    )
  }

  /**
   * A null object makes this throw rather than write JSON null, so callers who need JSON null wrap
   * this adapter with nullSafe(). Null properties are passed on to the string adapter, so whether
   * their names appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: REUrlHelper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("1")
    stringAdapter.toJson(writer, value_.policies)
    writer.name("2")
    stringAdapter.toJson(writer, value_.termsAndConditionsOfUse)
    writer.name("3")
    stringAdapter.toJson(writer, value_.dataProtection)
    writer.name("4")
    stringAdapter.toJson(writer, value_.inquiryBook)
    writer.name("5")
    stringAdapter.toJson(writer, value_.termsAndConditionsOfContract)
    writer.endObject()
  }
}
