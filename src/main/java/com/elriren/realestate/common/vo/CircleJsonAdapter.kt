/*
 * Reads and writes a Circle as a JSON object with keys centro and radio, passing each value to an
 * adapter obtained from the Moshi instance given to the constructor. Both fields start null and
 * stay null when their key is absent, and unknown keys are skipped.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CircleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Circle>() {
  /**
   * The index order here drives the when branches in fromJson: 0 is centro and 1 is radio.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("centro", "radio")

  private val pointAdapter: JsonAdapter<Point?> = moshi.adapter<Point?>(Point::class.javaObjectType, emptySet(), "centro")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.javaObjectType, emptySet(), "radio")

  override fun fromJson(reader: JsonReader): Circle {
    var centro: Point? = null
    var radio: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> centro = pointAdapter.fromJson(reader)
        1 -> radio = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Circle(
        centro =
        centro
        ,
        radio =
        radio
        )
  }

  override fun toJson(writer: JsonWriter, value_: Circle?) {
    // A null Circle is rejected rather than written as JSON null; wrapping this adapter with
    // nullSafe() allows null.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("centro")
    pointAdapter.toJson(writer, value_.centro)
    writer.name("radio")
    stringAdapter.toJson(writer, value_.radio)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Circle").append(')')
  }
}
