/*
 * Maps Rating to and from a JSON object with six keys, using one adapter per value type: String, a
 * boxed Double, Long and Boolean. fromJson collects each known key into a nullable local, skips
 * unknown keys and builds the Rating once the object closes, so missing keys stay null. toJson
 * writes all six keys in the same order as the options list.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "NullableBooleanElvis",
  "UNCHECKED_CAST",
)
public class RatingJsonAdapter(moshi: Moshi) : JsonAdapter<Rating>() {
  /**
   * Each branch index in fromJson is a position in this list, so title is 0 and
   * average_has_half_star is 5; the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "question", "average",
      "average_text", "average_full_stars", "average_has_half_star")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * javaObjectType asks for the boxed java.lang.Double so that the adapter can yield null. The
   * same holds for the Long and Boolean adapters below.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "average")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "averageFullStars")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "averageHasHalfStar")

  override fun toString(): String = "GeneratedJsonAdapter(Rating)"

  override fun fromJson(reader: JsonReader): Rating {
    var _title: String? = null
    var _question: String? = null
    var _average: Double? = null
    var _averageText: String? = null
    var _averageFullStars: Long? = null
    var _averageHasHalfStar: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _title = stringAdapter.fromJson(reader)
        }
        1 -> {
          _question = stringAdapter.fromJson(reader)
        }
        2 -> {
          _average = doubleAdapter.fromJson(reader)
        }
        3 -> {
          _averageText = stringAdapter.fromJson(reader)
        }
        4 -> {
          // The value is read as a whole number: 3 or 3.0 under average_full_stars gives 3, while
          // 3.5 fails.
          _averageFullStars = longAdapter.fromJson(reader)
        }
        5 -> {
          _averageHasHalfStar = booleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Rating(
      title = _title,
      question = _question,
      average = _average,
      averageText = _averageText,
      averageFullStars = _averageFullStars,
      averageHasHalfStar = _averageHasHalfStar
    )
  }

  /**
   * A null Rating is rejected here rather than written as JSON null; wrap this adapter with
   * nullSafe() to get JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Rating?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.name("average")
    doubleAdapter.toJson(writer, value_.average)
    writer.name("average_text")
    stringAdapter.toJson(writer, value_.averageText)
    writer.name("average_full_stars")
    longAdapter.toJson(writer, value_.averageFullStars)
    writer.name("average_has_half_star")
    booleanAdapter.toJson(writer, value_.averageHasHalfStar)
    writer.endObject()
  }
}
