/*
 * Maps Point to a JSON object with optional lat and lon numbers using Moshi. Both keys share one
 * boxed Double adapter, so either may be null or missing and a Point is still built. toJson writes
 * lat then lon.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PointJsonAdapter(moshi: Moshi) : JsonAdapter<Point>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

  private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

  override fun fromJson(reader: JsonReader): Point? {
    reader.beginObject()
    var lat: Double? = null
    var lon: Double? = null
    while (reader.hasNext()) {
      // Any other key is skipped whole with skipValue, including a nested object, so the reader
      // stays aligned on the next name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> lat = doubleAdapter.fromJson(reader)
        1 -> lon = doubleAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"lat":1.5} yields Point(lat=1.5, lon=null) with no error.
    return Point(
        lat = lat,
        lon = lon
    )
  }

  override fun toJson(writer: JsonWriter, value: Point?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lon")
    doubleAdapter.toJson(writer, value.lon)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Point").append(')')
  }
}
