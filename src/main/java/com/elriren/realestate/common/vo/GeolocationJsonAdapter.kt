/*
 * Maps a Geolocation to and from a JSON object with keys longitude and latitude, reading and
 * writing both through one shared nullable Double adapter. Either coordinate stays null when its
 * key is missing, and unknown keys are skipped.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeolocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Geolocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("longitude", "latitude")

  /**
   * One adapter serves both fields because they share the type Double?, although only longitude is
   * named when it is requested.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(),
      "longitude")

  override fun fromJson(reader: JsonReader): Geolocation {
    var longitude: Double? = null
    var latitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> longitude = doubleAdapter.fromJson(reader)
        1 -> latitude = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the JSON {"latitude": 1.5}, this yields Geolocation(longitude = null, latitude = 1.5).
    return Geolocation(
        longitude =
        longitude
        ,
        latitude =
        latitude
        )
  }

  override fun toJson(writer: JsonWriter, value_: Geolocation?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("longitude")
    // Longitude is written before latitude, in the same order as the class's fields.
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Geolocation").append(')')
  }
}
