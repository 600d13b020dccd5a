/*
 * Converts AlertFrequencies to and from JSON, delegating id to a String adapter and the two nested
 * objects to adapters obtained from the same Moshi instance. fromJson gathers the three values in
 * nullable locals while scanning the object, then checks each one after endObject. An instance is
 * built only when every field was seen with a non-null value, and toJson writes the fields back in
 * a fixed order.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AlertFrequenciesJsonAdapter(moshi: Moshi) : JsonAdapter<AlertFrequencies>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "metadata",
      "alert_frequency_description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val metadataAdapter: JsonAdapter<LocaleMetadata> =
      moshi.adapter(LocaleMetadata::class.java, emptySet(), "metadata")

  private val alertFrequencyDescriptionAdapter: JsonAdapter<AlertFrequencyDescription> =
      moshi.adapter(AlertFrequencyDescription::class.java, emptySet(), "alertFrequencyDescription")

  override fun fromJson(reader: JsonReader): AlertFrequencies {
    var id: String? = null
    var metadata: LocaleMetadata? = null
    var alertFrequencyDescription: AlertFrequencyDescription? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once with Moshi's unexpectedNull
        // error, naming both the Kotlin property and the JSON key, for example
        // alertFrequencyDescription and alert_frequency_description.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
            "metadata", reader)
        2 -> alertFrequencyDescription =
            alertFrequencyDescriptionAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("alertFrequencyDescription", "alert_frequency_description",
                    reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its local null, which is reported as a missing property;
    // with input {"id":"x"} the metadata check throws first, because arguments are evaluated left
    // to right.
    return AlertFrequencies(
        id ?: throw Util.missingProperty("id", "id", reader),
        metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
        alertFrequencyDescription ?: throw Util.missingProperty("alertFrequencyDescription",
            "alert_frequency_description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AlertFrequencies?) {
    // Writing a null value throws; nullable output needs the adapter wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.name("alert_frequency_description")
    alertFrequencyDescriptionAdapter.toJson(writer, value.alertFrequencyDescription)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AlertFrequencies)"
}
