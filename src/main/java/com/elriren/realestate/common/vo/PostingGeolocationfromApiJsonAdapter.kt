/*
 * Converts PostingGeolocationfromApi to and from JSON, reading the geolocation under the key
 * "geolocation_" and visibility under "visibility". Because only "geolocation_" matches, input
 * that spells the key "geolocation" falls to the skip branch and leaves geolocation null. Writing
 * uses the same underscored key, so output lines up with what this adapter reads.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PostingGeolocationfromApiJsonAdapter(moshi: Moshi) : JsonAdapter<PostingGeolocationfromApi>() {
    /**
     * Index 0 is "geolocation_" and index 1 is "visibility"; the when branches below depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("geolocation_", "visibility")
    /**
     * The last argument names the property, not the JSON key, which is why it reads "geolocation"
     * while the options list uses "geolocation_".
     */
    private val geolocationAdapter: JsonAdapter<Geolocation?> = moshi.adapter(Geolocation::class.java, emptySet(), "geolocation")
    private val visibilityAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "visibility")

    override fun fromJson(reader: JsonReader): PostingGeolocationfromApi {
        var geolocation: Geolocation? = null
        var visibility: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate key replaces the value read before it.
                0 -> geolocation = geolocationAdapter.fromJson(reader)
                1 -> visibility = visibilityAdapter.fromJson(reader)
                -1 -> {
                    // Names not in the options list are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostingGeolocationfromApi(
            geolocation = geolocation,
            visibility = visibility
        )
    }

    override fun toJson(writer: JsonWriter, value: PostingGeolocationfromApi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The underscored name must match the options list above, or a written object would not
        // read back into geolocation.
        writer.name("geolocation_")
        geolocationAdapter.toJson(writer, value.geolocation)
        writer.name("visibility")
        visibilityAdapter.toJson(writer, value.visibility)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostingGeolocationfromApi)"
}
