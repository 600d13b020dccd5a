/*
 * Converts a Picture to and from a JSON object whose only recognized key is "48x48", holding the
 * picture url as a string. fromJson matches each name against options, reads the matching value
 * through urlAdapter and skips every other key. toJson writes that same single key back, so both
 * directions share the key text and the delegated string adapter.
 */
package com.elriren.realestate.discarded.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PictureJsonAdapter(moshi: Moshi) : JsonAdapter<Picture>() {
    /**
     * selectName returns 0 for "48x48", the only entry, and -1 for any other name.
     */
    val options: JsonReader.Options = JsonReader.Options.of("48x48")

    val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): Picture {
        // Stays null when the key is absent, so the Picture then gets a null url; if the key
        // repeats, the last value wins.
        var _reader_slash_48x48 : String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _reader_slash_48x48 = urlAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Picture(
_reader_slash_48x48
        )
    }

    override fun toJson(writer: JsonWriter, value: Picture?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("48x48")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Picture)"
}
