/*
 * Reads and writes PostingDetail as a JSON object whose only recognised key is "posting", passing
 * that value to the adapter Moshi supplies for BSREPosting. Any other key is skipped while
 * reading, and writing always emits exactly the "posting" name.
 */
package com.elriren.realestate.common.vo

import com.elriren.realestate.db.BSREPosting
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PostingDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PostingDetail>() {
    /**
     * Index 0 in this list is the only one the when branches handle by name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("posting")
    private val postingAdapter: JsonAdapter<BSREPosting> = moshi.adapter<BSREPosting>(BSREPosting::class.java, emptySet(), "posting")

    override fun fromJson(reader: JsonReader): PostingDetail {
        var posting: BSREPosting? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "posting" is repeated, later values replace earlier ones.
                0 -> posting = postingAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader on the next key; an
                    // object without "posting" builds a PostingDetail with a null posting.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostingDetail(
            posting = posting
        )
    }

    override fun toJson(writer: JsonWriter, value: PostingDetail?) {
        // Null is not accepted at the top level unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("posting")
        postingAdapter.toJson(writer, value.posting)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostingDetail)"
}
