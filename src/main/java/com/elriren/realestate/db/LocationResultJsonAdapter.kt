/*
 * Maps LocationResult to and from a JSON object that holds two arrays of BSRELocation. fromJson
 * matches keys through options, decodes each array with a single list adapter and requires both
 * arrays before it builds the result. toJson writes popular_locations first and then
 * all_locations. How each element is decoded depends on the adapter Moshi returns for
 * BSRELocation.
 */
package com.elriren.realestate.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Objects

/**
 * A JSON adapter for [LocationResult] with default Moshi code gen behavior.
 */
class LocationResultJsonAdapter(moshi: Moshi) : JsonAdapter<LocationResult>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("popular_locations", "all_locations")

    /**
     * One List<BSRELocation> adapter serves both fields; the "popularLocations" argument only
     * labels it.
     */
    private val locationListAdapter: JsonAdapter<List<BSRELocation>> = moshi.adapter(
        newParameterizedType(List::class.java, BSRELocation::class.java), emptySet(),
        "popularLocations"
    )

    override fun fromJson(reader: JsonReader): LocationResult? {
        reader.beginObject()

        var popularLocations: List<BSRELocation>? = null
        var allLocations: List<BSRELocation>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null array throws instead of becoming an empty list, while an empty array
                // [] decodes normally.
                0 -> popularLocations = locationListAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "popularLocations", "popular_locations",
                        reader
                    )
                1 -> allLocations = locationListAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "allLocations", "all_locations",
                        reader
                    )
                -1 -> {
                    // Any other key is skipped together with its value, even when that value is a
                    // large nested structure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Both lists are required; for example, {"all_locations":[]} alone throws missingProperty
        // for popular_locations.
        return LocationResult(
            popularLocations
                ?: throw missingProperty("popularLocations", "popular_locations", reader),
            allLocations
                ?: throw missingProperty("allLocations", "all_locations", reader)
        )
    }

    /**
     * A null argument throws; both lists are then written in the same order every time.
     */
    override fun toJson(writer: JsonWriter, value_: LocationResult?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("popular_locations")
        locationListAdapter.toJson(writer, value_!!.popularLocations)
        writer.name("all_locations")
        locationListAdapter.toJson(writer, value_.allLocations)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LocationResult)"
    }
}
