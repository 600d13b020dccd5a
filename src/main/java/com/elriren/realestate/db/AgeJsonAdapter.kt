/*
 * Converts Age to and from a JSON object with keys "ages_id" and "metadata". Reading accepts the
 * keys in any order and skips unknown ones. It builds Age only after the object closes. Writing
 * emits both keys in a fixed order.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AgeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Age>() {
    /**
     * selectName returns a key's index in this list (0 for ages_id, 1 for metadata) or -1, so the
     * when branches depend on this order.
     */
    private val options = JsonReader.Options.of("ages_id", "metadata")
    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val metadataAdapter =
        moshi.adapter<LocaleMetadata>(LocaleMetadata::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): Age {
        reader.beginObject()
        var id: String? = null
        var metadata: LocaleMetadata? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of leaving id unset; a repeated key
                // overwrites the earlier value.
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "ages_id",
                    reader
                )
                1 -> metadata = metadataAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "metadata", "metadata",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty, so both keys
        // are required.
        return Age(
            id = id ?: throw missingProperty("id", "ages_id", reader),
            metadata = metadata
                ?: throw missingProperty("metadata", "metadata", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Age?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ages_id")
        idAdapter.toJson(writer, value_.id)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Age)"
}
