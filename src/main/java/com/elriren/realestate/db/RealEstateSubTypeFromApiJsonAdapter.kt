/*
 * Converts RealEstateSubTypeFromApi to and from a JSON object keyed real_estate_sub_type_id and
 * metadata, using a String adapter and a LocaleMetadataFromApi adapter obtained from Moshi at
 * construction. Reading requires the id key with a non-null value and accepts missing or null
 * metadata; writing emits both keys, id first.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadataFromApi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RealEstateSubTypeFromApiJsonAdapter(moshi: Moshi) : JsonAdapter<RealEstateSubTypeFromApi>() {
    /**
     * Index 0 is the id key and 1 is the metadata key; the when branches in fromJson rely on these
     * positions.
     */
    private val options = JsonReader.Options.of("real_estate_sub_type_id", "metadata")

    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val metadataAdapter =
        moshi.adapter<LocaleMetadataFromApi>(LocaleMetadataFromApi::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): RealEstateSubTypeFromApi {
        reader.beginObject()
        var id: String? = null
        var metadata: LocaleMetadataFromApi? = null
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Input such as {"real_estate_sub_type_id": null} fails here through
                // unexpectedNull, before the end of the object is reached.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "real_estate_sub_type_id", reader)
                1 -> metadata = metadataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped; otherwise the reader would be
                    // left on the value of the unknown key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RealEstateSubTypeFromApi(id ?: throw Util.missingProperty("id",
            "real_estate_sub_type_id", reader), metadata)
    }

    override fun toJson(writer: JsonWriter, value: RealEstateSubTypeFromApi?) {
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

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RealEstateSubTypeFromApi")
            .append(')')
    }
}
