/*
 * Reads and writes PublicationDate as a JSON object with keys publication_date_id and metadata.
 * fromJson scans the keys once, skipping unknown keys and letting a later duplicate overwrite an
 * earlier one. It requires publication_date_id to be present and non-null and accepts metadata as
 * absent or null. toJson writes both keys in that order and refuses a null value.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublicationDateJsonAdapter(moshi: Moshi) : JsonAdapter<PublicationDate>() {

    private val options: JsonReader.Options = JsonReader.Options.of("publication_date_id", "metadata")
    /**
     * The String adapter reads and writes the id field, which appears in JSON as
     * publication_date_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val metadataAdapter: JsonAdapter<LocaleMetadata> =
        moshi.adapter(LocaleMetadata::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): PublicationDate {
        var id: String? = null
        var metadata: LocaleMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is publication_date_id and 1 is metadata, matching the order in options.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "publication_date_id", reader)
                    }
                }
                1 -> metadata = metadataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent publication_date_id fails here with a missing-property error naming both the
        // field and its JSON key.
        return PublicationDate(
            id = id ?: throw Util.missingProperty("id", "publication_date_id", reader),
            metadata = metadata
        )
    }

    override fun toJson(writer: JsonWriter, value: PublicationDate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publication_date_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("PublicationDate").append(')')
        return sb.toString()
    }
}
