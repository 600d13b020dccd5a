/*
 * Reads and writes Publisher objects field by field with Moshi's streaming JsonReader and
 * JsonWriter. fromJson matches each key against a fixed options table and hands each value to a
 * per-type adapter. It builds the Publisher only after the object closes. toJson writes all five
 * keys in a fixed order, null values included. One Boolean adapter serves both approved and
 * premier.
 */
package com.elriren.realestate.discarded.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublisherJsonAdapter(moshi: Moshi) : JsonAdapter<Publisher>() {
    /**
     * The index order here must match the when branches in fromJson, 0 for approved through 4 for
     * type_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approved", "name", "logo_url", "premier", "type_id")
    private val approvedAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, setOf(), "approved")
    private val nameAdapter = moshi.adapter<String>(String::class.java, setOf(), "name")
    private val logoAdapter = moshi.adapter<LogoPicture>(LogoPicture::class.java, setOf(), "logo")
    private val publisherTypeIdAdapter = moshi.adapter<String>(String::class.java, setOf(), "publisherTypeId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Publisher)"
    }

    override fun fromJson(reader: JsonReader): Publisher {
        var approved: Boolean? = null
        var name: String? = null
        var logo: LogoPicture? = null
        var premier: Boolean? = null
        var publisherTypeId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> approved = approvedAdapter.fromJson(reader)
                // A name key that is present but null fails at once, while every other field
                // accepts null.
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> logo = logoAdapter.fromJson(reader)
                3 -> premier = approvedAdapter.fromJson(reader)
                4 -> publisherTypeId = publisherTypeIdAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options, such as an extra "id", are skipped together with their
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing name key fails only after the whole object is read, while missing optional
        // keys stay null.
        return if (name != null) {
            Publisher(approved, name, logo, premier, publisherTypeId)
        } else {
            throw Util.missingProperty("name", "name", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: Publisher?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approved")
        approvedAdapter.toJson(writer, value.approved)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("logo_url")
        logoAdapter.toJson(writer, value.logo)
        writer.name("premier")
        approvedAdapter.toJson(writer, value.premier)
        writer.name("type_id")
        publisherTypeIdAdapter.toJson(writer, value.publisherTypeId)
        writer.endObject()
    }
}
