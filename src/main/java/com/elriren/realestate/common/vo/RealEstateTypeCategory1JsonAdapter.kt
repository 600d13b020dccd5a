/*
 * Reads and writes RealEstateTypeCategory1 as a JSON object through Moshi. The JSON key
 * "real_estate_type_category_id" maps to id, and one String adapter serves both id and label.
 * fromJson accepts the fields in any order and gathers them into nullable locals. It builds the
 * object only after endObject, so a field that is missing or given as JSON null throws. toJson
 * writes the three names in a fixed order, with id first.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RealEstateTypeCategory1JsonAdapter(
  moshi: Moshi
) : JsonAdapter<RealEstateTypeCategory1>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so reordering
   * these strings means reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "real_estate_type_category_id", "label", "metadata")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val metadataAdapter: JsonAdapter<LocaleMetadataFromApi> =
      moshi.adapter(LocaleMetadataFromApi::class.java, emptySet(), "metadata")

  public override fun fromJson(reader: JsonReader): RealEstateTypeCategory1 {
    var id: String? = null
    var label: String? = null
    var metadata: LocaleMetadataFromApi? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "real_estate_type_category_id", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> metadata = metadataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("metadata", "metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value as well keeps the reader on the next name, so unknown keys are
          // ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RealEstateTypeCategory1(
        id = id ?: throw Util.missingProperty("id", "real_estate_type_category_id", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RealEstateTypeCategory1?): Unit {
    if (value_ == null) {
      // This adapter writes only objects; a nullable value needs the nullSafe() wrapper, which
      // handles null before this point.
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

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RealEstateTypeCategory1").append(')') }
}
