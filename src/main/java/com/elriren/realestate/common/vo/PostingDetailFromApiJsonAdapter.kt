/*
 * Turns a JSON object holding a single "posting" key into a PostingDetailFromApi and back, passing
 * the nested value to the Moshi adapter for BSREPostingFromApi. fromJson walks the object's names
 * once, keeps only "posting" and drops any other key. toJson always writes that one name.
 */
package com.elriren.realestate.common.vo

import com.elriren.realestate.db.BSREPostingFromApi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PostingDetailFromApiJsonAdapter(moshi: Moshi) : JsonAdapter<PostingDetailFromApi>() {
    /**
     * selectName matches against this list, returning 0 for "posting" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("posting")
    private val postingAdapter: JsonAdapter<BSREPostingFromApi> = moshi.adapter<BSREPostingFromApi>(BSREPostingFromApi::class.java, emptySet(), "posting")

    override fun fromJson(reader: JsonReader): PostingDetailFromApi {
        var posting: BSREPostingFromApi? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each match overwrites the variable, so if "posting" repeats, the last value
                // wins.
                0 -> posting = postingAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped as a name and then a value so the reader stays in
                    // step; with no "posting" key at all, posting stays null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostingDetailFromApi(
            posting = posting
        )
    }

    override fun toJson(writer: JsonWriter, value: PostingDetailFromApi?) {
        // A null top-level value is refused here; callers that need to write null must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("posting")
        postingAdapter.toJson(writer, value.posting)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostingDetailFromApi)"
}
