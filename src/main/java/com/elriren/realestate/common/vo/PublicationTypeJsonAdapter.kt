/*
 * Converts PublicationType to and from JSON, requiring publication_type_id to be present and
 * non-null while metadata may be missing. fromJson collects both keys in one pass. It checks id
 * only after the object closes, because the key may come in any position. toJson writes
 * publication_type_id and then metadata.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublicationTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublicationType>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "publication_type_id", "metadata"
    )

    /**
     * Declared non-null to match the required id; fromJson still checks each result for null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val localeMetadataAdapter: JsonAdapter<LocaleMetadata?> =
        moshi.adapter(LocaleMetadata::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): PublicationType? {
        reader.beginObject()
        var id: String? = null
        var metadata: LocaleMetadata? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"metadata":{}} never sets id and fails at the missing-property check
                // after endObject. An explicit null that the adapter returns as null fails here
                // instead, with an error naming both id and publication_type_id.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "publication_type_id", reader)
                1 -> metadata = localeMetadataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PublicationType(
            id = id ?: throw Util.missingProperty("id", "publication_type_id", reader),
            metadata = metadata
        )
    }

    override fun toJson(writer: JsonWriter, value: PublicationType?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("publication_type_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("metadata")
        localeMetadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PublicationType)"
}
