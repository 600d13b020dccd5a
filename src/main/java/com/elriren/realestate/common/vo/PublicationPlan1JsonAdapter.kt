/*
 * Reads and writes PublicationPlan1 as a JSON object with the keys name, publication_areas and
 * publication_plan_id. fromJson loops over the object's keys and routes each match to the shared
 * string adapter or to a list adapter for PublicationArea1. It skips every other key, and a key
 * that never appears leaves its field null. toJson rejects a null value and writes the three keys
 * in order.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PublicationPlan1JsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublicationPlan1>() {

    /**
     * Indexes 0 to 2 here are what selectName returns and what the when in fromJson dispatches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "publication_areas", "publication_plan_id"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * newParameterizedType builds List<PublicationArea1>, so Moshi can resolve the element type,
     * which a bare List class token would not carry.
     */
    private val publicationAreasAdapter: JsonAdapter<List<PublicationArea1>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PublicationArea1::class.java
            ), emptySet(),
            "publicationAreas"
        )

    override fun fromJson(reader: JsonReader): PublicationPlan1? {
        reader.beginObject()
        var name: String? = null
        var publicationAreas: List<PublicationArea1>? = null
        var publicationPlanId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> publicationAreas = publicationAreasAdapter.fromJson(reader)
                2 -> publicationPlanId = stringAdapter.fromJson(reader)
                -1 -> {
                    // On -1 selectName has not consumed the name, so both the name and its value
                    // are skipped here, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PublicationPlan1(
            name = name,
            publicationAreas = publicationAreas,
            publicationPlanId = publicationPlanId
        )
    }

    override fun toJson(writer: JsonWriter, value: PublicationPlan1?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("publication_areas")
        publicationAreasAdapter.toJson(writer, value.publicationAreas)
        writer.name("publication_plan_id")
        stringAdapter.toJson(writer, value.publicationPlanId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PublicationPlan1)"
}
