/*
 * Converts a PostingsResult to and from a JSON object with the keys result, paging and facets.
 * Each value is handed to its own Moshi adapter, and all three adapters are built once in the
 * constructor. Reading gathers the keys in any order into nullable locals and skips unknown keys.
 * It then builds the object and fails if result or paging is absent or null, while facets may be
 * either. Writing emits all three keys in a fixed order and rejects a null PostingsResult.
 */
package com.elriren.realestate.listing.vo

import com.elriren.realestate.db.PostingMini
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostingsResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostingsResult>() {
  /**
   * The position of each name here must match the when branches in fromJson: 0 is result, 1 is
   * paging, 2 is facets.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "paging",
      "facets")

  private val resultAdapter: JsonAdapter<List<PostingMini>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PostingMini::class.java),
      emptySet(), "result")

  private val pagingAdapter: JsonAdapter<Paging> = moshi.adapter(Paging::class.java,
      emptySet(), "paging")

  private val facetsAdapter: JsonAdapter<List<Facet>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Facet::class.java), emptySet(),
      "facets")

  override fun fromJson(reader: JsonReader): PostingsResult? {
    var result: List<PostingMini>? = null
    var paging: Paging? = null
    var facets: List<Facet>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for result throws at once; the missing-property check below only
        // catches an absent key.
        0 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        1 -> paging = pagingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paging",
            "paging", reader)
        // Unlike the other two keys, a null facets value is kept as null rather than rejected.
        2 -> facets = facetsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key, so unknown
          // keys never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostingsResult(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        paging = paging ?: throw Util.missingProperty("paging", "paging", reader),
        facets = facets
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostingsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.name("paging")
    pagingAdapter.toJson(writer, value_.paging)
    writer.name("facets")
    // facets is written even when it is null, so the key always appears in the output.
    facetsAdapter.toJson(writer, value_.facets)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PostingsResult)"
}
