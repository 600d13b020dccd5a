/*
 * Converts DiscardedPostings to and from JSON, handing the posting list and the paging object to
 * adapters fetched once from the Moshi instance. fromJson walks the object's keys, fills local
 * slots and builds the value only after endObject, so both fields must have appeared by then.
 * toJson writes them back in a fixed order.
 */
package com.elriren.realestate.discarded.vo

import com.elriren.realestate.listing.vo.Paging
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DiscardedPostingsJsonAdapter(moshi: Moshi) : JsonAdapter<DiscardedPostings>() {
  /**
   * These indices drive the when branches below: "result" is 0 and "paging" is 1, so reordering
   * one without the other mismaps the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "paging")

  private val discardedPostingsAdapter: JsonAdapter<List<Posting>> =
      moshi.adapter<List<Posting>>(Types.newParameterizedType(List::class.java, Posting::class.java),
      emptySet(), "discardedPostings")

  private val pagingAdapter: JsonAdapter<Paging> = moshi.adapter<Paging>(Paging::class.java,
      emptySet(), "paging")

  override fun toString(): String = "GeneratedJsonAdapter(DiscardedPostings)"

  override fun fromJson(reader: JsonReader): DiscardedPostings {
    reader.beginObject()
    var discardedPostings: List<Posting>? = null
    var paging: Paging? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key fails only after the loop; if a
        // key repeats, the last value wins.
        0 -> discardedPostings =
            discardedPostingsAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("discardedPostings", "result", reader)
        1 -> paging = pagingAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paging", "paging", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DiscardedPostings(
        discardedPostings = discardedPostings ?:
            throw Util.missingProperty("discardedPostings", "result", reader),
        paging = paging ?: throw Util.missingProperty("paging", "paging", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DiscardedPostings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    discardedPostingsAdapter.toJson(writer, value_.discardedPostings)
    writer.name("paging")
    pagingAdapter.toJson(writer, value_.paging)
    writer.endObject()
  }
}
