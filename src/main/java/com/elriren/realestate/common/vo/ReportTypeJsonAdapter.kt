/*
 * Converts ReportType to and from a JSON object with the keys id, name and metadata, all of them
 * required. fromJson collects values in nullable locals and constructs the object only after
 * endObject. A failure in any field therefore throws before a ReportType exists, and toJson writes
 * the three keys back in the same order.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ReportType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "metadata")

    /**
     * Serves both id and name, in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val localeMetadataAdapter: JsonAdapter<LocaleMetadata> = moshi.adapter(LocaleMetadata::class.java, emptySet(), "metadata")

    /**
     * Each field is checked twice. An explicit JSON null throws unexpectedNull inside the loop,
     * and a key that never appeared throws missingProperty after endObject. For example,
     * {"id":"a","name":null} fails inside the loop at name. {"id":"a"} is read fully and then
     * fails at name, because the elvis checks run in argument order. Unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): ReportType = reader.run {
        beginObject()
        var id: String? = null
        var name: String? = null
        var metadata: LocaleMetadata? = null
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(this)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", this)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(this)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", this)
                    }
                }
                2 -> {
                    metadata = localeMetadataAdapter.fromJson(this)
                    if (metadata == null) {
                        throw Util.unexpectedNull("metadata", "metadata", this)
                    }
                }
                else -> {
                }
            }
        }
        endObject()
        ReportType(
            id = id ?: throw Util.missingProperty("id", "id", this),
            name = name ?: throw Util.missingProperty("name", "name", this),
            metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", this))
    }

    /**
     * Throws on a null root value instead of writing JSON null. Otherwise writes id, name and
     * metadata through their adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ReportType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("id")
            stringAdapter.toJson(this, value_.id)
            name("name")
            stringAdapter.toJson(this, value_.name)
            name("metadata")
            localeMetadataAdapter.toJson(this, value_.metadata)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReportType)"
}
