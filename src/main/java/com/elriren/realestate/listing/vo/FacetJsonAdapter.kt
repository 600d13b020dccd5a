package com.elriren.realestate.listing.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The generated JsonAdapter for Moshi-annotated [Facet].
 *
 * This class also has the public property, [options], that contains the [Options] used when reading
 * JSON for an instance of this class.
 */
class FacetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Facet>() {
  /**
   * The json names for selecting against when reading JSON.
   */
  val options: Options = Options.of("type", "facet_result")
  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
  /**
   * The element type is built with Types so Moshi keeps FacetResult as the List's parameter.
   */
  private val resultAdapter: JsonAdapter<List<FacetResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FacetResult::class.java), emptySet(), "result")

  override fun fromJson(reader: JsonReader): Facet {
    reader.beginObject()
    var type: String? = null
    var result: List<FacetResult>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
      // Errors name both the Kotlin property and its JSON key, since they differ for this field.
      1 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "facet_result", reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // An unrecognised key and its value are discarded, including nested objects or arrays.
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // A missing key fails here; an empty list is accepted because only null is rejected.
    return Facet(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        result = result ?: throw Util.missingProperty("result", "facet_result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Facet?) {
    if (value == null) {
      // Writing null throws; wrap with nullSafe() to emit JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    // Written under the JSON name so output reads back through the same options.
    writer.name("facet_result")
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Facet)"
}
