/*
 * Converts PostingVisitsResponse to and from a JSON object with one integer "count" field, in the
 * shape of a Moshi generated adapter. fromJson matches each name in the object against a fixed
 * options table and hands the value to an Int adapter taken from the supplied Moshi. toJson writes
 * that single field back through the same Int adapter.
 */
package com.elriren.realestate.users_viewers.data.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostingVisitsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostingVisitsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(), "count"
    )

    override fun fromJson(reader: JsonReader): PostingVisitsResponse {
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "count" and -1 for any other name, whose value is skipped, so
            // extra fields are ignored.
            when (reader.selectName(options)) {
                0 -> count =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "count" throws rather than defaulting to 0; if "count" appears twice, the last
        // value read wins.
        return PostingVisitsResponse(
            count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PostingVisitsResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostingVisitsResponse)"
}
