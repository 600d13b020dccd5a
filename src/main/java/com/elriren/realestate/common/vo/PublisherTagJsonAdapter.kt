/*
 * Converts PublisherTag to and from a JSON object with the keys metadata and publisher_tag_id.
 * Each value goes through an adapter that is looked up once from the Moshi instance when the
 * adapter is built. fromJson walks the object's keys, fills a local for each known key and skips
 * the rest. toJson writes both keys in a fixed order.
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
public class PublisherTagJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PublisherTag>() {
  /**
   * The position of each name here is the index that selectName returns, so this list and the when
   * branches in fromJson must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("metadata",
      "publisher_tag_id")

  private val metadataAdapter: JsonAdapter<LocaleMetadata> =
      moshi.adapter(LocaleMetadata::class.java, emptySet(), "metadata")

  private val publisherTagIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "publisherTagId")

  override fun toString(): String = "GeneratedJsonAdapter(PublisherTag)"

  override fun fromJson(reader: JsonReader): PublisherTag {
    var _metadata: LocaleMetadata? = null
    var _publisherTagId: Int? = null
    reader.beginObject()
    // Example: {"publisher_tag_id":7,"x":1} gives index 1 and then -1, so the result has
    // publisherTagId 7 and metadata null. A repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _metadata = metadataAdapter.fromJson(reader)
        }
        1 -> {
          _publisherTagId = publisherTagIdAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PublisherTag(
      metadata = _metadata,
      publisherTagId = _publisherTagId
    )
  }

  override fun toJson(writer: JsonWriter, value_: PublisherTag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.name("publisher_tag_id")
    publisherTagIdAdapter.toJson(writer, value_.publisherTagId)
    writer.endObject()
  }
}
