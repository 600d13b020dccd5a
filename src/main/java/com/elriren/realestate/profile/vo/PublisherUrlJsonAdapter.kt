/*
 * Converts PublisherUrl to and from a JSON object whose only required key, url, holds a string
 * read and written through the String adapter from Moshi. fromJson keeps the last url value it
 * sees and skips other keys along with their values. It checks that url was present only after
 * endObject, so unknown keys never cause a failure, but a missing url does.
 */
package com.elriren.realestate.profile.vo

import com.squareup.moshi.JsonWriter as b0_2
import com.squareup.moshi.Moshi as e0_2
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as w_2
import com.squareup.moshi.internal.Util as c_2

/**
 * A JSON adapter for [PublisherUrl] using generated code. Writing a null value
 * throws; call `nullSafe()` on it to allow nulls.
 */
public class PublisherUrlJsonAdapter(
  moshi: e0_2
) : s_2<PublisherUrl>() {
  private val options: w_2.Options = w_2.Options.of("url")

  private val stringAdapter: s_2<String> =
      moshi.adapter(String::class.java, emptySet<Annotation>(), "publisherUrl")

  public override fun fromJson(reader: w_2): PublisherUrl {
    var publisherUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"url": null} throws here, while {"url": "a", "url": "b"} yields "b".
        0 -> publisherUrl = stringAdapter.fromJson(reader) ?: throw
            c_2.unexpectedNull("publisherUrl", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key, even
          // when that value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PublisherUrl(
        publisherUrl = publisherUrl ?: throw c_2.missingProperty("publisherUrl", "url", reader)
    )
  }

  public override fun toJson(writer: b0_2, value_: PublisherUrl?) {
    // Null input is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.publisherUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PublisherUrl").append(')')
    }
}
