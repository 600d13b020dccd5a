/*
 * Reads and writes RealEstateType using the same four JSON keys as the API-side adapter. Here
 * metadata, category and subtypes map to LocaleMetadata, RealEstateTypeCategory and
 * RealEstateSubType. fromJson collects fields into local nullable variables in any order and
 * checks id only at the end, while toJson emits the keys in declaration order. Nested values are
 * handled entirely by child adapters taken from the Moshi instance at construction.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata
import com.elriren.realestate.common.vo.RealEstateTypeCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A @[JsonClass] code-gen adapter for [RealEstateType].
 */
internal class RealEstateTypeJsonAdapter(moshi: Moshi
) : JsonAdapter<RealEstateType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("real_estate_type_id", "metadata",
      "category", "real_estate_subtypes")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableLocaleMetadataAdapter: JsonAdapter<LocaleMetadata?> =
      moshi.adapter(LocaleMetadata::class.java, emptySet(), "metadata")

  private val nullableRealEstateTypeCategoryAdapter: JsonAdapter<RealEstateTypeCategory?> =
      moshi.adapter(RealEstateTypeCategory::class.java, emptySet(), "category")

  /**
   * The parameterized List<RealEstateSubType> type lets Moshi choose a collection adapter that
   * applies the element adapter to each entry. An empty JSON array gives an empty list, and a JSON
   * null gives null.
   */
  private val nullableListOfRealEstateSubTypeAdapter: JsonAdapter<List<RealEstateSubType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RealEstateSubType::class.java),
      emptySet(), "realEstateSubTypes")

  override fun fromJson(reader: JsonReader): RealEstateType {
    var id: String? = null
    var metadata: LocaleMetadata? = null
    var category: RealEstateTypeCategory? = null
    var realEstateSubTypes: List<RealEstateSubType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only id is non-null in RealEstateType, so only this branch rejects a JSON null.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "real_estate_type_id", reader)
        1 -> metadata = nullableLocaleMetadataAdapter.fromJson(reader)
        2 -> category = nullableRealEstateTypeCategoryAdapter.fromJson(reader)
        3 -> realEstateSubTypes = nullableListOfRealEstateSubTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, so extra fields in the input do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"metadata":null}, the loop ends with id still null and this throws a missing-property
    // error that names both id and real_estate_type_id.
    return RealEstateType(id ?: throw Util.missingProperty("id", "real_estate_type_id", reader),
        metadata, category, realEstateSubTypes)
  }

  override fun toJson(writer: JsonWriter, value: RealEstateType?) {
    // This adapter always writes an object, so a null value is rejected here. nullSafe wraps the
    // adapter so that it writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("real_estate_type_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("metadata")
    nullableLocaleMetadataAdapter.toJson(writer, value.metadata)
    writer.name("category")
    nullableRealEstateTypeCategoryAdapter.toJson(writer, value.category)
    writer.name("real_estate_subtypes")
    nullableListOfRealEstateSubTypeAdapter.toJson(writer, value.realEstateSubTypes)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(${RealEstateType::class.java.simpleName})"
  }
}
