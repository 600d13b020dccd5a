/*
 * Converts a NewUserRequest to and from a JSON object with the string keys email and password.
 * Both keys are read in any order, unknown keys are skipped, and both must be present and non-null
 * or reading throws.
 */
package com.elriren.realestate.onboarding.data.repos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewUserRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewUserRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  /**
   * This one String adapter serves both fields, even though only "email" is passed as its field
   * name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "email")

  override fun fromJson(reader: JsonReader): NewUserRequest? {
    var email: String? = null
    var password: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either field throws here, before the missing-property checks run.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, the matching local is still null and the error names that
    // property.
    return NewUserRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewUserRequest?) {
    // A null request is refused rather than written as JSON null, so callers that need null must
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NewUserRequest)"
}
