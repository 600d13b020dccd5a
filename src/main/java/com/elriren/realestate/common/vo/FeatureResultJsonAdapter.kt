/*
 * Parses and writes a FeatureResult from a JSON object with keys feature_id and metadata. Unlike
 * the other adapters here, feature_id is required. An explicit JSON null fails while it is being
 * read, and an absent key fails once the object ends. Both failures come from Util helpers that
 * report the property name and the key name. metadata stays optional, and unknown keys are
 * skipped.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("feature_id", "metadata")

  /**
   * This adapter is typed as a non-null String; a null it returns is turned into an error at the
   * call site in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "featureId")

  private val metadataAdapter: JsonAdapter<LocaleMetadata?> = moshi.adapter<LocaleMetadata?>(LocaleMetadata::class.javaObjectType, emptySet(),
      "metadata")

  override fun fromJson(reader: JsonReader): FeatureResult {
    var featureId: String? = null
    var metadata: LocaleMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> featureId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featureId",
            "feature_id", reader)
        1 -> metadata = metadataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // featureId can only be null here if the key never appeared, because a null value would
    // already have thrown inside the loop.
    return FeatureResult(
        featureId =
        featureId ?: throw Util.missingProperty("featureId", "feature_id", reader)
        ,
        metadata =
        metadata
        )
  }

  override fun toJson(writer: JsonWriter, value_: FeatureResult?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("feature_id")
    stringAdapter.toJson(writer, value_.featureId)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FeatureResult").append(')')
  }
}
