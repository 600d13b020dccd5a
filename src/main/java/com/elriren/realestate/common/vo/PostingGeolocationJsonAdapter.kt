/*
 * Maps PostingGeolocation to and from a JSON object with the keys "geolocation" and "visibility".
 * Each value goes through its own nullable delegate adapter from Moshi, and keys outside that pair
 * are skipped on read.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PostingGeolocationJsonAdapter(moshi: Moshi) : JsonAdapter<PostingGeolocation>() {
    /**
     * The order here fixes the indexes: "geolocation" is 0 and "visibility" is 1, matching the
     * when branches below, so reordering one without the other swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("geolocation", "visibility")
    private val geolocationAdapter: JsonAdapter<Geolocation?> = moshi.adapter(Geolocation::class.java, emptySet(), "geolocation")
    private val visibilityAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "visibility")

    override fun fromJson(reader: JsonReader): PostingGeolocation {
        var geolocation: Geolocation? = null
        var visibility: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> geolocation = geolocationAdapter.fromJson(reader)
                1 -> visibility = visibilityAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched names and their values are discarded together so the next hasNext
                    // sees a fresh key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its field null rather than failing.
        return PostingGeolocation(
            geolocation = geolocation,
            visibility = visibility
        )
    }

    override fun toJson(writer: JsonWriter, value: PostingGeolocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written every time, in this fixed order, whatever the field values are.
        writer.name("geolocation")
        geolocationAdapter.toJson(writer, value.geolocation)
        writer.name("visibility")
        visibilityAdapter.toJson(writer, value.visibility)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostingGeolocation)"
}
