/*
 * Converts PublisherTypeFromApi to and from a JSON object with keys publisher_type_id and
 * metadata, handing each value to an adapter taken from Moshi. fromJson requires publisher_type_id
 * and allows metadata to be absent or null; toJson always writes both keys.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadataFromApi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublisherTypeFromApiJsonAdapter(moshi: Moshi) :
  JsonAdapter<PublisherTypeFromApi>() {

  private val options: JsonReader.Options = JsonReader.Options.of("publisher_type_id", "metadata")
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "id")
  private val metadataAdapter: JsonAdapter<LocaleMetadataFromApi> =
    moshi.adapter(LocaleMetadataFromApi::class.java, emptySet(), "metadata")

  override fun fromJson(reader: JsonReader): PublisherTypeFromApi {
    var id: String? = null
    var metadata: LocaleMetadataFromApi? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 matches publisher_type_id, 1 matches metadata, and -1 is any other key, whose name and
      // value are skipped so parsing goes on.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // Explicit JSON null for publisher_type_id is rejected at once, before the rest of the
          // object is read.
          if (id == null) {
            throw Util.unexpectedNull("id", "publisher_type_id", reader)
          }
        }
        1 -> metadata = metadataAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing publisher_type_id is detected only after endObject, once every key has been seen.
    return PublisherTypeFromApi(
      id = id ?: throw Util.missingProperty("id", "publisher_type_id", reader),
      metadata = metadata
    )
  }

  override fun toJson(writer: JsonWriter, value: PublisherTypeFromApi?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("publisher_type_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }

  override fun toString(): String {
    val sb = StringBuilder(44)
    sb.append("GeneratedJsonAdapter(").append("PublisherTypeFromApi").append(')')
    return sb.toString()
  }
}
