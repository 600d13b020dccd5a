/*
 * Applies the same single-key "translation" mapping as LocaleMetadataFromApi, here to
 * LocaleMetadata. Moshi's Translation adapter does the nested work, and unknown keys are consumed
 * with skipName and then skipValue. The key must be present and non-null.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocaleMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocaleMetadata>() {

  private val options: JsonReader.Options = JsonReader.Options.of("translation")

  private val translationAdapter: JsonAdapter<Translation?> =
      moshi.adapter<Translation?>(Translation::class.java,
      emptySet(), "translation")

  override fun toString(): String = "GeneratedJsonAdapter(LocaleMetadata)"

  override fun fromJson(reader: JsonReader): LocaleMetadata {

    var translation: Translation? = null
    reader.beginObject()
    while (reader.hasNext()) {

      when (reader.selectName(options)) {
        0 -> {
          // A literal "translation": null throws at once with the reader's path, so it never
          // reaches the non-null constructor parameter.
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
    return LocaleMetadata(
        translation = translation ?: throw Util.missingProperty("translation", "translation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LocaleMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
      writer.name("translation")
      translationAdapter.toJson(writer, value.translation)
    writer.endObject()
  }
}
