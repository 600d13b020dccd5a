/*
 * Converts a Geometry to and from a JSON object with "type" and "coordinates" keys, reading each
 * value through an adapter taken from the given Moshi instance. fromJson walks the object once,
 * dispatching each key by its index in options, and builds the Geometry only after endObject.
 * Neither key is required, so a missing key leaves its field null instead of failing.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GeometryJsonAdapter(moshi: Moshi) : JsonAdapter<Geometry>() {

  /**
   * Index 0 is "type" and index 1 is "coordinates"; the when branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "coordinates")

  private val typeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "type")

  /**
   * Four nested levels of lists of boxed Double, for example [[[[1.0, 2.0]]]].
   */
  private val coordinatesAdapter: JsonAdapter<List<List<List<List<Double>>>?>?> =
      moshi.adapter<List<List<List<List<Double>>>?>?>(Types.newParameterizedType(MutableList::class.java,
      Types.newParameterizedType(MutableList::class.java,
      Types.newParameterizedType(MutableList::class.java,
      Types.newParameterizedType(MutableList::class.java, Double::class.javaObjectType)))),
      emptySet(), "coordinates")

  override fun toString(): String = "GeneratedJsonAdapter(Geometry)"

  override fun fromJson(reader: JsonReader): Geometry {

    var type: String? = null
    var coordinates: List<List<List<List<Double>>>?>? = null
    reader.beginObject()
    while (reader.hasNext()) {

      // A repeated key overwrites the earlier value, so its last occurrence wins.
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader)
        1 -> {
          coordinates = coordinatesAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Geometry(
        type = type,
        coordinates = coordinates
    )
  }

  override fun toJson(writer: JsonWriter, value: Geometry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
      writer.name("type")
      typeAdapter.toJson(writer, value.type)
      writer.name("coordinates")
      coordinatesAdapter.toJson(writer, value.coordinates)
    writer.endObject()
  }
}
