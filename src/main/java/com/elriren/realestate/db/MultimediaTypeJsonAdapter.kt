/*
 * Reads and writes MultimediaType as a JSON object with the keys multimedia_type_id and metadata.
 * fromJson loops over the keys, stores the id and metadata it finds, skips any other key and then
 * requires the id before it builds the object. toJson mirrors these keys, writing the id first and
 * then the metadata.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MultimediaTypeJsonAdapter(moshi: Moshi) : JsonAdapter<MultimediaType>() {
    /**
     * Index 0 is multimedia_type_id and index 1 is metadata, matching the when branches below.
     */
    private val options = JsonReader.Options.of("multimedia_type_id", "metadata")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val metadataAdapter: JsonAdapter<LocaleMetadata?> =
        moshi.adapter<LocaleMetadata?>(LocaleMetadata::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): MultimediaType? {
        reader.beginObject()
        var id: String? = null
        var metadata: LocaleMetadata? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null id throws unexpectedNull, which names the property id and the key
                // multimedia_type_id.
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id", "multimedia_type_id",
                        reader
                    )
                // Metadata may be null or absent and then stays null.
                1 -> metadata = metadataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // An object without multimedia_type_id, such as {"metadata":null}, throws missingProperty
        // here.
        return MultimediaType(
            id ?: throw missingProperty("id", "multimedia_type_id", reader),
            metadata
        )
    }

    /**
     * A null argument throws explicitly in the if branch, so value_ needs no !! in the else
     * branch.
     */
    override fun toJson(writer: JsonWriter, value_: MultimediaType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("multimedia_type_id")
            stringAdapter.toJson(writer, value_.id)
            writer.name("metadata")
            metadataAdapter.toJson(writer, value_.metadata)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MultimediaType)"
    }
}
