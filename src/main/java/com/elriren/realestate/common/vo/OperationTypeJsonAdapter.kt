/*
 * Reads and writes OperationType objects in the same shape as OperationType1, except that metadata
 * is decoded as LocaleMetadata. The key table fixes operation_type_id at index 0 and metadata at
 * index 1, and the branches in fromJson depend on that order.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OperationTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<OperationType>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    /**
     * Decoding of the metadata object is done by whatever LocaleMetadata adapter this Moshi
     * provides; a JSON null gives a null property.
     */
    private val metadataAdapter: JsonAdapter<LocaleMetadata?>

    override fun toString(): String {
        return "GeneratedJsonAdapter(OperationType)"
    }

    init {
        val options = JsonReader.Options.of("operation_type_id", "metadata")
        this.options = options

        val emptySet = emptySet<Annotation>()

        stringAdapter = moshi.adapter(String::class.java, emptySet, "id")

        metadataAdapter = moshi.adapter(LocaleMetadata::class.java, emptySet, "metadata")
    }

    /**
     * Keys may arrive in any order; unknown keys are skipped with their values, and a duplicate
     * key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): OperationType {

        reader.beginObject()
        var id: String? = null
        var metadata: LocaleMetadata? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "operation_type_id",
                    reader)
                1 -> metadata = metadataAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // Reached after the whole object is consumed, so a missing operation_type_id is reported
        // here rather than at its branch.
        return OperationType(id = id ?: throw Util.missingProperty("id", "operation_type_id", reader),
            metadata = metadata)
    }

    /**
     * A null object throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: OperationType?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("operation_type_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
