/*
 * Reads and writes PostingSort as a JSON object with keys posting_order and metadata, passing each
 * value to an adapter for its type taken from Moshi at construction. fromJson walks the keys once,
 * skipping unknown ones and keeping the last value when a key repeats, then checks that
 * posting_order was found; toJson writes both keys in that fixed order.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostingSortJsonAdapter(moshi: Moshi) : JsonAdapter<PostingSort>() {

    private val options: JsonReader.Options = JsonReader.Options.of("posting_order", "metadata")
    private val postingOrderAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "postingOrder")
    private val metadataAdapter: JsonAdapter<LocaleMetadata> =
        moshi.adapter(LocaleMetadata::class.java, emptySet(), "metadata")
    override fun fromJson(reader: JsonReader): PostingSort {
        var postingOrder: String? = null
        var metadata: LocaleMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, so 0 is posting_order and 1 is
            // metadata; -1 means an unknown key, whose name and value are both skipped.
            when (reader.selectName(this.options)) {
                0 -> {
                    postingOrder = this.postingOrderAdapter.fromJson(reader)
                    // A posting_order key holding JSON null fails here at once, whereas an absent
                    // key fails only after the whole object is read.
                    if (postingOrder == null) {
                        throw Util.unexpectedNull("postingOrder", "posting_order", reader)
                    }
                }
                // metadata may be explicit null or absent; either way it stays null in the result.
                1 -> metadata = this.metadataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (postingOrder == null) {
            throw Util.missingProperty("postingOrder", "posting_order", reader)
        }
        return PostingSort(postingOrder, metadata)
    }

    override fun toJson(writer: JsonWriter, value: PostingSort?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("posting_order")
        this.postingOrderAdapter.toJson(writer, value.postingOrder)
        writer.name("metadata")
        this.metadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("PostingSort").append(')')
        return sb.toString()
    }
}
