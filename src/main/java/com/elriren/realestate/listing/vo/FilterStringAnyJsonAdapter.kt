/*
 * Reads and writes FilterStringAny as an object with first and second, both of which must be
 * present and non-null, and skips unknown names. Because FilterStringAny is marked
 * @JsonClass(generateAdapter = true), Moshi looks up this class by its name and builds it with a
 * Moshi argument.
 */
package com.elriren.realestate.listing.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FilterStringAnyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterStringAny>() {
    private val options: JsonReader.Options = JsonReader.Options.of("first",
        "second")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "first")

    /**
     * The Any adapter reads JSON numbers as Double, so {"first":"rooms","second":3} reads back as
     * FilterStringAny("rooms", 3.0); on writing, it picks an adapter from the runtime type of
     * second.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter<Any>(Any::class.java, emptySet(),
        "second")

    override fun fromJson(reader: JsonReader): FilterStringAny {
        var first: String? = null
        var second: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for either key fails here, before the missing-property
                    // checks.
                    first = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first", "first",
                        reader)
                }
                1 -> {
                    second = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("second",
                        "second", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // At this point only an absent key can still be null, and it throws a missing-property
        // error.
        return FilterStringAny(
            first = first ?: throw Util.missingProperty("first", "first", reader),
            second = second ?: throw Util.missingProperty("second", "second", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FilterStringAny?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first")
        stringAdapter.toJson(writer, value.first)

        writer.name("second")
        anyAdapter.toJson(writer, value.second)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"FilterStringAny"})"
}
