/*
 * Converts AlertFrequencyDescription to and from a JSON object holding one required metadata key,
 * delegating its content to a LocaleMetadata adapter from Moshi. fromJson skips every other key
 * and builds the value only after endObject.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AlertFrequencyDescriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlertFrequencyDescription>() {
  private val options: JsonReader.Options = JsonReader.Options.of("metadata")

  private val metadataAdapter: JsonAdapter<LocaleMetadata> =
      moshi.adapter(LocaleMetadata::class.java, emptySet(), "metadata")

  override fun fromJson(reader: JsonReader): AlertFrequencyDescription {
    var metadata: LocaleMetadata? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, while an object without the key reaches missingProperty
        // below; both surface as Moshi data errors.
        0 -> metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
            "metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AlertFrequencyDescription(
        metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AlertFrequencyDescription?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metadata")
    // The nested object is written entirely by the LocaleMetadata adapter, between this adapter's
    // beginObject and endObject.
    metadataAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AlertFrequencyDescription)"
}
