package com.elriren.realestate.listing.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The generated JsonAdapter for Moshi-annotated [AlertPostingResult].
 *
 * This class also has the public property, [options], that contains the [Options] used when reading
 * JSON for an instance of this class.
 */
class AlertPostingResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlertPostingResult>() {
  /**
   * The json names for selecting against when reading JSON.
   */
  val options: Options =
      Options.of("bsrePostingSearchResult")
  /**
   * Resolved once at construction so each read reuses the same delegate adapter.
   */
  private val bsrePostingSearchResultAdapter: JsonAdapter<PostingsResult> =
      moshi.adapter(PostingsResult::class.java, emptySet(), "bsrePostingSearchResult")

  override fun fromJson(reader: JsonReader): AlertPostingResult {
    reader.beginObject()
    var bsrePostingSearchResult: PostingsResult? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // An explicit JSON null is rejected here rather than left to the missing-property check
      // below.
      0 -> bsrePostingSearchResult = bsrePostingSearchResultAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("bsrePostingSearchResult", "bsrePostingSearchResult", reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // Unknown keys are skipped along with their whole value, so extra server fields never fail
        // parsing.
        reader.skipValue()
      }
      }
    }
    // endObject must follow the loop so the reader leaves this object fully consumed for its
    // caller.
    reader.endObject()
    // A key absent from the object leaves the local null, which is reported as a missing property.
    return AlertPostingResult(
        bsrePostingSearchResult = bsrePostingSearchResult ?:
            throw Util.missingProperty("bsrePostingSearchResult", "bsrePostingSearchResult", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AlertPostingResult?) {
    if (value == null) {
      // Null values are refused; callers wanting null output must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bsrePostingSearchResult")
    bsrePostingSearchResultAdapter.toJson(writer, value.bsrePostingSearchResult)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AlertPostingResult)"
}
