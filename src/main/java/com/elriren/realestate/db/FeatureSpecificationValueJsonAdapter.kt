/*
 * Converts FeatureSpecificationValue to and from a JSON object with "value", "description" and
 * "metadata" keys. fromJson accepts the keys in any order, collects them in locals and builds the
 * object only after the reader closes it. toJson writes all three keys in a fixed order. Both text
 * fields share one String adapter, and metadata has its own adapter.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * A JSON adapter for [FeatureSpecificationValue] with default Moshi code gen behavior.
 */
class FeatureSpecificationValueJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeatureSpecificationValue>() {
    /**
     * The positions here must match the when branches in fromJson: 0 is value, 1 is description
     * and 2 is metadata, so reordering this list would mix up the fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "description", "metadata")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "value"
    )

    private val metadataAdapter: JsonAdapter<LocaleMetadata?> = moshi.adapter(
        LocaleMetadata::class.java, emptySet(), "metadata"
    )

    override fun fromJson(reader: JsonReader): FeatureSpecificationValue? {
        reader.beginObject()

        var value: String? = null
        var description: String? = null
        var metadata: LocaleMetadata? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for value or description throws unexpectedNull, which reports the
                // property name as written here ("value__").
                0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value", reader
                )
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                // Metadata may be null or absent, and in both cases it stays null.
                2 -> metadata = metadataAdapter.fromJson(reader)
                -1 -> {
                    // A key that is not in options is dropped together with its whole value,
                    // including nested objects, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A required field that never appeared is still null here and throws missingProperty after
        // the object has been closed.
        return FeatureSpecificationValue(
            value ?: throw Util.missingProperty("value__", "value", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            metadata
        )
    }

    /**
     * A null argument throws at once, while null metadata is still passed to its adapter.
     */
    override fun toJson(writer: JsonWriter, value_: FeatureSpecificationValue?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_!!.value)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeatureSpecificationValue)"
    }
}
