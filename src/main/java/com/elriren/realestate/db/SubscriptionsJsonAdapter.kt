/*
 * Reads and writes Subscriptions as a one-key JSON object whose "3" entry holds the email flag. A
 * missing or null entry fails parsing, and any other keys are skipped.
 */
package com.elriren.realestate.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A @[JsonClass] code-gen adapter for [Subscriptions].
 */
internal class SubscriptionsJsonAdapter(moshi: Moshi) : JsonAdapter<Subscriptions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("3")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "email")

  override fun fromJson(reader: JsonReader): Subscriptions {
    // The flag is boxed so the loop can tell "not seen yet" apart from false.
    var email: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "3",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both {} and {"other":true} end here with email null and throw, so a missing flag is never
    // defaulted to false.
    return Subscriptions(email ?: throw Util.missingProperty("email", "3", reader))
  }

  override fun toJson(writer: JsonWriter, value: Subscriptions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("3")
    booleanAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(${Subscriptions::class.java.simpleName})"
  }
}
