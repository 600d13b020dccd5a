/*
 * Converts PublicationFromApi to and from a JSON object with begin_date, end_date, on_hold and
 * publication_plan. fromJson reads keys in any order into local variables and builds the object at
 * the end. toJson writes the four keys in a fixed order. Dates pass through as plain strings, and
 * daysSinceBeginDate is neither read nor written.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class PublicationFromApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublicationFromApi>() {

    /**
     * Indexes 0 to 3 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("begin_date", "end_date", "on_hold", "publication_plan")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "beginDate")

    /**
     * Uses the boxed Boolean class, so on_hold can be null as well as true or false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "onHold")

    private val publicationPlanAdapter: JsonAdapter<PublicationPlan1?> = moshi.adapter(PublicationPlan1::class.java,
        emptySet(), "publicationPlan")

    override fun fromJson(reader: JsonReader): PublicationFromApi {
        reader.beginObject()
        var beginDate: String? = null
        var endDate: String? = null
        var onHold: Boolean? = null
        var publicationPlan: PublicationPlan1? = null
        while (reader.hasNext()) {
            // Every key is optional and stays null when absent; unknown keys return -1 and are
            // skipped, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> beginDate = stringAdapter.fromJson(reader)
                1 -> endDate = stringAdapter.fromJson(reader)
                2 -> onHold = booleanAdapter.fromJson(reader)
                3 -> publicationPlan = publicationPlanAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return PublicationFromApi(beginDate, endDate, onHold, publicationPlan)
    }

    override fun toJson(writer: JsonWriter, value_: PublicationFromApi?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        val value = value_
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

    override fun toString() = "GeneratedJsonAdapter(PublicationFromApi)"
}
