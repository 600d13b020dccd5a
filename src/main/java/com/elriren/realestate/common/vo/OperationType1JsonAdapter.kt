/*
 * Reads and writes OperationType1 objects, mapping the JSON key operation_type_id to id and
 * metadata to a nullable LocaleMetadataFromApi. One pass over the object fills two local
 * variables, and the result is built only after endObject, so a missing id is found at the end.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OperationType1JsonAdapter(moshi: Moshi) :
    JsonAdapter<OperationType1>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    /**
     * Nullable, so a JSON null or a missing metadata key both give a null property.
     */
    private val metadataAdapter: JsonAdapter<LocaleMetadataFromApi?>

    override fun toString(): String {
        return "GeneratedJsonAdapter(OperationType1)"
    }

    init {
        val options = JsonReader.Options.of("operation_type_id", "metadata")
        this.options = options

        val emptySet = emptySet<Annotation>()

        stringAdapter = moshi.adapter(String::class.java, emptySet, "id")

        metadataAdapter = moshi.adapter(LocaleMetadataFromApi::class.java, emptySet, "metadata")
    }

    /**
     * Example: {"operation_type_id":"x","extra":1} yields id "x" with metadata null, the extra key
     * being skipped; {"metadata":null} throws because no id was read.
     */
    override fun fromJson(reader: JsonReader): OperationType1 {

        reader.beginObject()
        var id: String? = null
        var metadata: LocaleMetadataFromApi? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present id must be a non-null string; a JSON null throws here with both the
                // property name and the JSON key in the message.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "operation_type_id",
                    reader)
                1 -> metadata = metadataAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return OperationType1(id = id ?: throw Util.missingProperty("id", "operation_type_id", reader),
            metadata = metadata)
    }

    /**
     * Rejects a null object, then writes both keys in table order.
     */
    override fun toJson(writer: JsonWriter, value_: OperationType1?) {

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
