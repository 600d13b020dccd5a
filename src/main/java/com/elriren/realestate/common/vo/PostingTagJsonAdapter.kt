/*
 * Maps PostingTag to and from a JSON object with the keys "metadata" and "posting_tag_id",
 * renaming the second to the id property. The metadata value is passed to the Moshi adapter for
 * LocaleMetadata, and any other key is skipped on read.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PostingTagJsonAdapter(moshi: Moshi) : JsonAdapter<PostingTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("metadata", "posting_tag_id")
    private val metadataAdapter: JsonAdapter<LocaleMetadata?> = moshi.adapter(LocaleMetadata::class.java, emptySet(), "metadata")
    /**
     * javaObjectType selects the boxed java.lang.Integer, so the adapter is typed for a nullable
     * Int rather than the primitive int.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): PostingTag {
        var metadata: LocaleMetadata? = null
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> metadata = metadataAdapter.fromJson(reader)
                // A repeated "posting_tag_id" overwrites the earlier id, leaving the last one.
                1 -> id = idAdapter.fromJson(reader)
                -1 -> {
                    // Keys other than the two listed are skipped as a name and a value, and a
                    // missing key leaves its field null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostingTag(
            metadata = metadata,
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, value: PostingTag?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        // The id is written back under "posting_tag_id", the same key fromJson matches at index 1.
        writer.name("posting_tag_id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostingTag)"
}
