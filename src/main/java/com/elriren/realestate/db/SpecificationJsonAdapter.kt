/*
 * Converts Specification to and from a JSON object with the keys values and type. fromJson
 * requires values to be present and non-null, while type may be absent or null, and unknown keys
 * are skipped. toJson always writes both keys, values first.
 */
package com.elriren.realestate.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A @[JsonClass] code-gen adapter for [Specification].
 */
internal class SpecificationJsonAdapter(moshi: Moshi) : JsonAdapter<Specification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("values", "type")

  /**
   * The list is required, so this adapter has no nullable wrapper and the null check is done in
   * fromJson instead.
   */
  private val listOfFeatureSpecificationValueAdapter: JsonAdapter<List<FeatureSpecificationValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FeatureSpecificationValue::class.java), emptySet(), "values")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): Specification {
    var values: List<FeatureSpecificationValue>? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The list adapter can still return null when it reads a JSON null. The elvis turns that
        // into an unexpected-null error naming the values key.
        0 -> values = listOfFeatureSpecificationValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("values", "values", reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"type":"x"} reaches this line with values null and throws. {"values":[],"type":null} gives
    // a Specification with an empty list and a null type.
    return Specification(values ?: throw Util.missingProperty("values", "values", reader), type)
  }

  override fun toJson(writer: JsonWriter, value: Specification?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("values")
    listOfFeatureSpecificationValueAdapter.toJson(writer, value.values)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(${Specification::class.java.simpleName})"
  }
}
