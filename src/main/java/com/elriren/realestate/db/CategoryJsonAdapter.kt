/*
 * Converts a Category to and from a JSON object with the single key feature_category_id, which
 * must be present and non-null when reading. Any other keys are ignored.
 */
package com.elriren.realestate.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
  private val options: JsonReader.Options = JsonReader.Options.of("feature_category_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "featureCategoryId")

  public override fun fromJson(reader: JsonReader): Category {
    var featureCategoryId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here. If the key never appears, missingProperty throws when the
        // Category is built below.
        0 -> featureCategoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featureCategoryId",
            "feature_category_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so extra fields do not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Category(
        featureCategoryId = featureCategoryId ?: throw Util.missingProperty("featureCategoryId",
            "feature_category_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Category?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feature_category_id")
    stringAdapter.toJson(writer, value.featureCategoryId)
    writer.endObject()
  }

  /**
   * The capacity of 30 is the text length: 21 for the prefix, 8 for Category and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Category").append(')')
  }
}
