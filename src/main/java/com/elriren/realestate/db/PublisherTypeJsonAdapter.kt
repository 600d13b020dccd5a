/*
 * Reads and writes a PublisherType as a JSON object keyed publisher_type_id and metadata, handing
 * each value to a String or LocaleMetadata adapter taken once from the Moshi instance passed in.
 * fromJson walks the keys in any order and builds the result only after endObject, so the id may
 * appear anywhere in the object; toJson writes both keys in a fixed order.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublisherTypeJsonAdapter(moshi: Moshi) : JsonAdapter<PublisherType>() {
    /**
     * selectName returns 0 for publisher_type_id, 1 for metadata and -1 for any other key, so the
     * when branches in fromJson depend on this order.
     */
    private val options = JsonReader.Options.of("publisher_type_id", "metadata")

    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val metadataAdapter =
        moshi.adapter<LocaleMetadata>(LocaleMetadata::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): PublisherType {
        reader.beginObject()
        var id: String? = null
        var metadata: LocaleMetadata? = null
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "publisher_type_id", reader)
                1 -> metadata = metadataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key overwrites the earlier value, so the last one wins; an explicit null id
        // has already failed in the loop, while an absent id fails here.
        return PublisherType(id ?: throw Util.missingProperty("id", "publisher_type_id", reader),
            metadata)
    }

    override fun toJson(writer: JsonWriter, value: PublisherType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publisher_type_id")
        idAdapter.toJson(writer, value.id)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PublisherType").append(')')
    }
}
