/*
 * Maps FirstLevelLocations to and from JSON and renames the Kotlin properties id and hasChildren
 * to location_id and has_children. fromJson scans the object's keys against options, keeps what it
 * finds in locals and checks the required ones at the end. toJson writes the same three keys. id
 * and name share one String adapter.
 */
package com.elriren.realestate.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Objects

/**
 * A JSON adapter for [FirstLevelLocations] with default Moshi code gen behavior.
 */
class FirstLevelLocationsJsonAdapter(moshi: Moshi) : JsonAdapter<FirstLevelLocations>() {
    /**
     * The order sets the selectName indexes: 0 is location_id, 1 is name and 2 is has_children.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("location_id", "name", "has_children")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * The boxed Boolean type lets has_children decode as null; a primitive boolean cannot hold
     * null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "hasChildren"
    )

    override fun fromJson(reader: JsonReader): FirstLevelLocations? {
        reader.beginObject()

        var id: String? = null
        var name: String? = null

        var hasChildren: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for location_id or name throws, and the message names both the
                // property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "location_id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)
                // has_children may be null or missing, and either way it is left null.
                2 -> hasChildren = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, {"name":"X"} reaches this point with id still null and throws
        // missingProperty for location_id.
        return FirstLevelLocations(
            id ?: throw missingProperty("id", "location_id", reader),
            name ?: throw missingProperty("name", "name", reader),
            hasChildren
        )
    }

    /**
     * Writes the same key names that fromJson reads, so the output can be read back; a null
     * hasChildren is passed on to booleanAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: FirstLevelLocations?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("location_id")
        stringAdapter.toJson(writer, value_!!.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("has_children")
        booleanAdapter.toJson(writer, value_.hasChildren)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FirstLevelLocations)"
    }
}
