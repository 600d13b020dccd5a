/*
 * Converts ParentProject to and from a JSON object with one key, posting_id. fromJson skips every
 * other key and throws if posting_id is absent or null; toJson rejects a null value and writes
 * only that key.
 */
package com.elriren.realestate.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ParentProjectJsonAdapter(moshi: Moshi) : JsonAdapter<ParentProject>() {
    val options: JsonReader.Options = JsonReader.Options.of("posting_id")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, setOf(), "id")

    override fun fromJson(reader: JsonReader): ParentProject {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If posting_id appears more than once, each value is read and the last one wins.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "posting_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParentProject(
            id = id ?: throw Util.missingProperty("id", "posting_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ParentProject?) {
        // A null top-level value throws instead of writing null; nullable use needs the nullSafe
        // wrapper named in the message.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("posting_id")
        this.stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ParentProject)"
}
