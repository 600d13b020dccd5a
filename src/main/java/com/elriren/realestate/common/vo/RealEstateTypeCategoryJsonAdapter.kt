/*
 * Converts RealEstateTypeCategory between Moshi JSON and Kotlin. It reads the same three keys as
 * RealEstateTypeCategory1JsonAdapter but parses metadata into LocaleMetadata. fromJson collects
 * the fields in any order, skips unknown keys and checks for missing values only after the whole
 * object is read. toJson emits id, label and metadata in that order.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RealEstateTypeCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RealEstateTypeCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "real_estate_type_category_id", "label", "metadata")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * For the same "metadata" key, this adapter produces LocaleMetadata, while
   * RealEstateTypeCategory1JsonAdapter produces LocaleMetadataFromApi.
   */
  private val metadataAdapter: JsonAdapter<LocaleMetadata> =
      moshi.adapter(LocaleMetadata::class.java, emptySet(), "metadata")

  public override fun fromJson(reader: JsonReader): RealEstateTypeCategory {
    var id: String? = null
    var label: String? = null
    var metadata: LocaleMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null fails here at once with unexpectedNull, before
        // the rest of the object is read.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "real_estate_type_category_id", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> metadata = metadataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("metadata", "metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared are caught here instead; for example, {"label":"x","metadata":{}}
    // with no id key reaches this point and throws missingProperty for id.
    return RealEstateTypeCategory(
        id = id ?: throw Util.missingProperty("id", "real_estate_type_category_id", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RealEstateTypeCategory?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("real_estate_type_category_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RealEstateTypeCategory").append(')') }
}
