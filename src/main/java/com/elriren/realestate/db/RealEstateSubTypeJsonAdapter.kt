/*
 * Maps RealEstateSubType to and from JSON with the same keys as the API variant, but its metadata
 * goes through a LocaleMetadata adapter. The reader loop accepts keys in any order and ignores
 * extra ones, and the object is built only once endObject has consumed the closing brace.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RealEstateSubTypeJsonAdapter(moshi: Moshi) : JsonAdapter<RealEstateSubType>() {
    private val options = JsonReader.Options.of("real_estate_sub_type_id", "metadata")

    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val metadataAdapter =
        moshi.adapter<LocaleMetadata>(LocaleMetadata::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): RealEstateSubType {
        reader.beginObject()
        var id: String? = null
        var metadata: LocaleMetadata? = null
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "real_estate_sub_type_id", reader)
                1 -> metadata = metadataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Given {"metadata": {...}} with no id key, the loop ends with id still null, and
        // missingProperty throws instead of a subtype being built.
        return RealEstateSubType(id ?: throw Util.missingProperty("id",
            "real_estate_sub_type_id", reader), metadata)
    }

    override fun toJson(writer: JsonWriter, value: RealEstateSubType?) {
        // Null is rejected rather than written as JSON null, so a nullable field needs the
        // nullSafe() wrapper that this message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("real_estate_sub_type_id")
        idAdapter.toJson(writer, value.id)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RealEstateSubType")
            .append(')')
    }
}
