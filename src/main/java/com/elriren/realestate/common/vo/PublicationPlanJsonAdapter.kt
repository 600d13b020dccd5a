/*
 * Maps PublicationPlan to and from a JSON object keyed name, publication_areas and
 * publication_plan_id. At construction it fetches one string adapter, shared by name and
 * publication_plan_id, and a list adapter for PublicationArea. fromJson consumes exactly one
 * object and returns a plan whose absent fields are null. toJson emits the same three keys.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PublicationPlanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublicationPlan>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "publication_areas", "publication_plan_id"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val publicationAreasAdapter: JsonAdapter<List<PublicationArea>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PublicationArea::class.java
            ), emptySet(),
            "publicationAreas"
        )

    /**
     * The reader must be at the start of an object, or beginObject throws. endObject then consumes
     * the closing brace, so the caller's reader continues after this value.
     */
    override fun fromJson(reader: JsonReader): PublicationPlan? {
        reader.beginObject()
        var name: String? = null
        var publicationAreas: List<PublicationArea>? = null
        var publicationPlanId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> publicationAreas = publicationAreasAdapter.fromJson(reader)
                2 -> publicationPlanId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PublicationPlan(
            name = name,
            publicationAreas = publicationAreas,
            publicationPlanId = publicationPlanId
        )
    }

    /**
     * A null value is refused here. A caller that may hold null must use nullSafe(), which writes
     * JSON null instead of calling this method.
     */
    override fun toJson(writer: JsonWriter, value: PublicationPlan?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(PublicationPlan)"
}
