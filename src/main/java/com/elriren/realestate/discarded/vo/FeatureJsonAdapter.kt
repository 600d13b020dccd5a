/*
 * Reads and writes Feature as JSON using just two String adapters: the non-null one serves both
 * feature_id and name, and the nullable one serves both value and unit. fromJson collects fields
 * into locals while scanning keys in any order, then checks the required ones after the object
 * closes. toJson always emits all four keys.
 */
package com.elriren.realestate.discarded.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<Feature>() {
  /**
   * Positions 0 to 3 must match the when branches in fromJson; for example, a "unit" key selects
   * 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feature_id", "value", "name",
      "unit")

  private val featureIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "featureId")

  private val valueAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(Feature)"

  override fun fromJson(reader: JsonReader): Feature {
    reader.beginObject()
    var featureId: String? = null
    var value: String? = null
    var name: String? = null
    var unit: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> featureId = featureIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("featureId", "feature_id", reader)
        // Nullable fields take whatever the adapter returns, so a JSON null or a missing key
        // leaves value null without throwing.
        1 -> value = valueAdapter.fromJson(reader)
        2 -> name = featureIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        3 -> unit = valueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only featureId and name are checked here; for example, {"feature_id":"a","name":"b"} yields
    // Feature("a", null, "b", null).
    return Feature(
        featureId =
            featureId ?: throw Util.missingProperty("featureId", "feature_id", reader),
        value = value,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        unit = unit
    )
  }

  override fun toJson(writer: JsonWriter, value_: Feature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feature_id")
    featureIdAdapter.toJson(writer, value_.featureId)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.name("name")
    featureIdAdapter.toJson(writer, value_.name)
    writer.name("unit")
    valueAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
