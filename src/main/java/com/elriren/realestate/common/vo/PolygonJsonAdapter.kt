/*
 * Converts Polygon to and from JSON with Moshi. fromJson collects the five known keys into
 * nullable locals and skips all others. It never rejects a missing or null key of its own.
 * geometry is handed to whatever adapter the Moshi instance returns for Geometry. toJson writes
 * the five keys in a fixed order.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PolygonJsonAdapter(moshi: Moshi) : JsonAdapter<Polygon>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("cenLAT", "cenLON", "nombre", "id", "geometry")

  /**
   * cenLAT and cenLON share this one nullable Double adapter.
   */
  private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "cenLAT")

  /**
   * nombre and id share this nullable String adapter, so either may be JSON null.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nombre")

  private val geometryAdapter: JsonAdapter<Geometry?> =
      moshi.adapter(Geometry::class.java, emptySet(), "geometry")

  override fun fromJson(reader: JsonReader): Polygon? {
    reader.beginObject()
    var cenLAT: Double? = null
    var cenLON: Double? = null
    var nombre: String? = null
    var id: String? = null
    var geometry: Geometry? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // The case numbers follow the name order in options: cenLAT is 0, cenLON 1, nombre 2, id 3
        // and geometry 4.
        0 -> cenLAT = doubleAdapter.fromJson(reader)
        1 -> cenLON = doubleAdapter.fromJson(reader)
        2 -> nombre = stringAdapter.fromJson(reader)
        3 -> id = stringAdapter.fromJson(reader)
        // geometryAdapter consumes the whole nested value, leaving the reader at the next name.
        4 -> geometry = geometryAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"id":"7"} gives a Polygon with only id set and the other four fields null.
    return Polygon(
        cenLAT = cenLAT,
        cenLON = cenLON,
        nombre = nombre,
        id = id,
        geometry = geometry
    )
  }

  override fun toJson(writer: JsonWriter, value: Polygon?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cenLAT")
    doubleAdapter.toJson(writer, value.cenLAT)
    writer.name("cenLON")
    doubleAdapter.toJson(writer, value.cenLON)
    writer.name("nombre")
    stringAdapter.toJson(writer, value.nombre)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("geometry")
    geometryAdapter.toJson(writer, value.geometry)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Polygon").append(')')
  }
}
