/*
 * Converts between the API's snake_case JSON object and RealEstateTypeFromApi. Each field is
 * handed to a Moshi adapter that is looked up once in the constructor. fromJson matches each name
 * in the object against the fixed options list, so the order of fields in the input does not
 * matter, and it builds the value only after endObject. toJson writes the same four keys in a
 * fixed order. The adapter keeps no per-call state, so one instance can serve repeated reads and
 * writes.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadataFromApi
import com.elriren.realestate.common.vo.RealEstateTypeCategory1
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A @[JsonClass] code-gen adapter for converting apiFormatted [RealEstateTypeFromApi] JSON object
 */
internal class RealEstateTypeFromApiJsonAdapter(moshi: Moshi
) : JsonAdapter<RealEstateTypeFromApi>() {
  /**
   * The branches in fromJson match these names by their index, 0 to 3. Reordering the names
   * without reordering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("real_estate_type_id", "metadata",
      "category", "real_estate_subtypes")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableLocaleMetadataFromApiAdapter: JsonAdapter<LocaleMetadataFromApi?> =
      moshi.adapter(LocaleMetadataFromApi::class.java, emptySet(), "metadata")

  private val nullableRealEstateTypeCategory1Adapter: JsonAdapter<RealEstateTypeCategory1?> =
      moshi.adapter(RealEstateTypeCategory1::class.java, emptySet(), "category")

  private val nullableListOfRealEstateSubTypeFromApiAdapter:
      JsonAdapter<List<RealEstateSubTypeFromApi>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RealEstateSubTypeFromApi::class.java), emptySet(), "realEstateSubTypes")

  override fun fromJson(reader: JsonReader): RealEstateTypeFromApi {
    var id: String? = null
    var metadata: LocaleMetadataFromApi? = null
    var category: RealEstateTypeCategory1? = null
    var realEstateSubTypes: List<RealEstateSubTypeFromApi>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id is the only non-null field, so a JSON null for it fails here, before the later
        // missing-key check. A repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "real_estate_type_id", reader)
        1 -> metadata = nullableLocaleMetadataFromApiAdapter.fromJson(reader)
        2 -> category = nullableRealEstateTypeCategory1Adapter.fromJson(reader)
        3 ->
            realEstateSubTypes = nullableListOfRealEstateSubTypeFromApiAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the loop resumes at
          // the next name. For example, {"real_estate_type_id":"a","extra":{"x":1}} yields id "a"
          // and null for the other three fields.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent id key throws here. metadata, category and subtypes stay null when their keys are
    // absent.
    return RealEstateTypeFromApi(id ?: throw Util.missingProperty("id", "real_estate_type_id",
        reader), metadata, category, realEstateSubTypes)
  }

  override fun toJson(writer: JsonWriter, value: RealEstateTypeFromApi?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("real_estate_type_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("metadata")
    nullableLocaleMetadataFromApiAdapter.toJson(writer, value.metadata)
    writer.name("category")
    nullableRealEstateTypeCategory1Adapter.toJson(writer, value.category)
    writer.name("real_estate_subtypes")
    nullableListOfRealEstateSubTypeFromApiAdapter.toJson(writer, value.realEstateSubTypes)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(${RealEstateTypeFromApi::class.java.simpleName})"
  }
}
