/*
 * Converts PublicationArea1 to and from a JSON object with name, publication_area_id,
 * publication_type and metadata. fromJson walks the keys and reads the three strings through one
 * shared string adapter. It reads metadata through a LocaleMetadataFromApi adapter and builds the
 * object when the JSON object closes. toJson writes the four keys in a fixed order through the
 * same adapters, and no key is required.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class PublicationArea1JsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublicationArea1>() {

    /**
     * This order fixes the indexes used in fromJson: 0 is name, 1 publication_area_id, 2
     * publication_type and 3 metadata.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "publication_area_id", "publication_type", "metadata")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val metadataAdapter: JsonAdapter<LocaleMetadataFromApi?> = moshi.adapter(LocaleMetadataFromApi::class.java,
        emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): PublicationArea1 {
        reader.beginObject()
        var name: String? = null
        var publicationAreaId: String? = null
        var publicationType: String? = null
        var metadata: LocaleMetadataFromApi? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; missing keys leave null, and
            // a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> publicationAreaId = stringAdapter.fromJson(reader)
                2 -> publicationType = stringAdapter.fromJson(reader)
                3 -> metadata = metadataAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return PublicationArea1(name, publicationAreaId, publicationType, metadata)
    }

    override fun toJson(writer: JsonWriter, value_: PublicationArea1?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        val value = value_
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("publication_area_id")
        stringAdapter.toJson(writer, value.publicationAreaId)

        writer.name("publication_type")
        stringAdapter.toJson(writer, value.publicationType)

        // Null fields still go through their adapters, so whether a null key appears in the output
        // depends on the writer's null setting.
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PublicationArea1)"
}
