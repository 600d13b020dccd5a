/*
 * Reads and writes PostingLocation as a JSON object with four known keys, mapping the snake_case
 * names "postal_code" and "posting_geolocation" onto the camelCase properties. Each field has its
 * own delegate from Moshi. The posting_geolocation value is passed to the adapter Moshi returns
 * for PostingGeolocation, so that nested object is handled by a separate adapter. Unknown keys are
 * skipped, and every field missing from the input stays null.
 */
package com.elriren.realestate.common.vo

import com.elriren.realestate.listing.vo.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PostingLocationJsonAdapter(moshi: Moshi) : JsonAdapter<PostingLocation>() {
    /**
     * Indexes 0 to 3 follow this order (location, address, postal_code, posting_geolocation) and
     * must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location", "address", "postal_code", "posting_geolocation")
    private val locationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java, emptySet(), "location")
    private val addressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java, emptySet(), "address")
    /**
     * The last argument is the property name, so it is camelCase even though the JSON key is
     * "postal_code".
     */
    private val postalCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "postalCode")
    /**
     * The nested posting_geolocation object is read and written through whatever adapter Moshi
     * returns for PostingGeolocation.
     */
    private val postingGeolocationAdapter: JsonAdapter<PostingGeolocation?> = moshi.adapter(PostingGeolocation::class.java, emptySet(), "postingGeolocation")

    override fun fromJson(reader: JsonReader): PostingLocation {
        var location: Location? = null
        var address: Address? = null
        var postalCode: String? = null
        var postingGeolocation: PostingGeolocation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch assigns without checking for an earlier value, so a repeated key
                // keeps only its last value.
                0 -> location = locationAdapter.fromJson(reader)
                1 -> address = addressAdapter.fromJson(reader)
                2 -> postalCode = postalCodeAdapter.fromJson(reader)
                3 -> postingGeolocation = postingGeolocationAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name and its whole value, including any nested object or array,
                    // are skipped so the loop continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields whose keys never appeared are passed on as null; no key is required.
        return PostingLocation(
            location = location,
            address = address,
            postalCode = postalCode,
            postingGeolocation = postingGeolocation
        )
    }

    override fun toJson(writer: JsonWriter, value: PostingLocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four names are always written in this order, with each value passed to its delegate
        // even when that value is null.
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("postal_code")
        postalCodeAdapter.toJson(writer, value.postalCode)
        writer.name("posting_geolocation")
        postingGeolocationAdapter.toJson(writer, value.postingGeolocation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostingLocation)"
}
