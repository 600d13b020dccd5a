/*
 * Converts a Publication to and from a JSON object with the snake_case keys begin_date, end_date,
 * on_hold and publication_plan. fromJson walks the object's keys, hands each known key to the
 * adapter for its field type and skips the rest, then builds the Publication once the object
 * closes. toJson writes all four keys in a fixed order. The field adapters are fetched from the
 * Moshi instance once, when this adapter is built, and reused on every call.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PublicationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Publication>() {

    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * must keep this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "begin_date", "end_date", "on_hold", "publication_plan"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "beginDate")

    /**
     * javaObjectType asks for the boxed Boolean, matching the nullable onHold field rather than a
     * primitive boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "onHold")

    private val publicationPlanAdapter: JsonAdapter<PublicationPlan?> =
        moshi.adapter(PublicationPlan::class.java, emptySet(), "publicationPlan")

    override fun fromJson(reader: JsonReader): Publication? {
        reader.beginObject()
        var beginDate: String? = null
        var endDate: String? = null
        var onHold: Boolean? = null
        var publicationPlan: PublicationPlan? = null
        while (reader.hasNext()) {
            // Example: {"on_hold":true,"x":1} yields 2 and then -1, so only onHold is set and the
            // other fields stay null; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> beginDate = stringAdapter.fromJson(reader)
                1 -> endDate = stringAdapter.fromJson(reader)
                2 -> onHold = booleanAdapter.fromJson(reader)
                3 -> publicationPlan = publicationPlanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Publication(
            beginDate = beginDate,
            endDate = endDate,
            onHold = onHold,
            publicationPlan = publicationPlan
        )
    }

    override fun toJson(writer: JsonWriter, value: Publication?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("begin_date")
        stringAdapter.toJson(writer, value.beginDate)
        writer.name("end_date")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("on_hold")
        booleanAdapter.toJson(writer, value.onHold)
        writer.name("publication_plan")
        publicationPlanAdapter.toJson(writer, value.publicationPlan)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Publication)"
}
