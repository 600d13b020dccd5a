/*
 * Converts a Video to and from a JSON object keyed video_id, reference and multimedia_type.
 * fromJson gathers each recognised value into a local variable, skips unknown keys, and builds the
 * Video once the object closes; toJson writes the three keys back in the same order. Only video_id
 * is required, and it fails on an explicit null or on absence.
 */
package com.elriren.realestate.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Video>() {
  private val options: JsonReader.Options = JsonReader.Options.of("video_id", "reference",
      "multimedia_type")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val referenceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reference")

  /**
   * The multimedia_type value is delegated to whatever adapter the Moshi instance supplies for
   * MultimediaType, and a null from it is kept.
   */
  private val typeAdapter: JsonAdapter<MultimediaType> = moshi.adapter(MultimediaType::class.java,
      emptySet(), "type")

  override fun fromJson(reader: JsonReader): Video {
    reader.beginObject()
    var id: String? = null
    var reference: String? = null
    var type: MultimediaType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "video_id", reader)
        }
        1 -> reference = referenceAdapter.fromJson(reader)
        2 -> type = typeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Video(
        id = id ?: throw Util.missingProperty("id", "video_id", reader),
        reference = reference,
        type = type
    )
  }

  /**
   * A null Video is rejected rather than written as JSON null; callers must wrap this adapter with
   * nullSafe to allow null.
   */
  override fun toJson(writer: JsonWriter, value: Video?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("video_id")
    idAdapter.toJson(writer, value.id)
    writer.name("reference")
    referenceAdapter.toJson(writer, value.reference)
    writer.name("multimedia_type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"Video"})"
}
