/*
 * Reads and writes LogoPicture as a JSON object with the single key "130x70", skipping any other
 * keys on input. The url must be present and non-null: a null fails during the scan, and an absent
 * key fails after it.
 */
package com.elriren.realestate.discarded.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoPictureJsonAdapter(moshi: Moshi) : JsonAdapter<LogoPicture>() {
  /**
   * Only one name is known, so selectName yields 0 for "130x70" and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("130x70")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  override fun toString(): String = "GeneratedJsonAdapter(LogoPicture)"

  override fun fromJson(reader: JsonReader): LogoPicture {
    reader.beginObject()
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = urlAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("url", "130x70", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without a "130x70" key, such as {}, reaches this point with url null and throws
    // missingProperty.
    return LogoPicture(
        url = url ?: throw Util.missingProperty("url", "130x70", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LogoPicture?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("130x70")
    urlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
