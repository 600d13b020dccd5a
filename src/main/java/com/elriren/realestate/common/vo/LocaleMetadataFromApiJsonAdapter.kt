/*
 * Reads and writes LocaleMetadataFromApi as a JSON object whose single "translation" key is
 * delegated to Moshi's Translation adapter. fromJson requires that key: an explicit null fails at
 * once, an absent key fails after the object closes, and other keys are skipped.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocaleMetadataFromApiJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocaleMetadataFromApi>() {

  private val options: JsonReader.Options = JsonReader.Options.of("translation")

  private val translationAdapter: JsonAdapter<Translation?> =
      moshi.adapter<Translation?>(Translation::class.java,
      emptySet(), "translation")

  override fun toString(): String = "GeneratedJsonAdapter(LocaleMetadataFromApi)"

  override fun fromJson(reader: JsonReader): LocaleMetadataFromApi {

    var translation: Translation? = null
    reader.beginObject()
    while (reader.hasNext()) {

      when (reader.selectName(options)) {
        0 -> {
          // The null is rejected here rather than stored, because the constructor takes a non-null
          // Translation.
          translation = translationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translation",
              "translation", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocaleMetadataFromApi(
        translation = translation ?: throw Util.missingProperty("translation", "translation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LocaleMetadataFromApi?) {
    // Null values are refused; wrapping with nullSafe() writes them as JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
      writer.name("translation")
      translationAdapter.toJson(writer, value.translation)
    writer.endObject()
  }
}
