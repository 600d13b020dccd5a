/*
 * Reads and writes PublicationArea as a JSON object with the keys name, publication_area_id,
 * publication_type and metadata. One string adapter serves all three text keys, and a
 * LocaleMetadata adapter handles metadata; both come from the Moshi instance at construction.
 * fromJson fills local variables key by key and constructs the object at the end. toJson emits the
 * four keys in a fixed order.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class PublicationAreaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublicationArea>() {

    /**
     * The when branches in fromJson rely on this order: indexes 0 to 3 follow the names as listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "publication_area_id", "publication_type", "metadata")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val metadataAdapter: JsonAdapter<LocaleMetadata?> = moshi.adapter(LocaleMetadata::class.java,
        emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): PublicationArea {
        reader.beginObject()
        var name: String? = null
        var publicationAreaId: String? = null
        var publicationType: String? = null
        var metadata: LocaleMetadata? = null
        while (reader.hasNext()) {
            // Any key may be absent and then stays null; unknown keys return -1 and are skipped.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> publicationAreaId = stringAdapter.fromJson(reader)
                2 -> publicationType = stringAdapter.fromJson(reader)
                3 -> metadata = metadataAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return PublicationArea(name, publicationAreaId, publicationType, metadata)
    }

    override fun toJson(writer: JsonWriter, value_: PublicationArea?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        val value = value_
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("publication_area_id")
        stringAdapter.toJson(writer, value.publicationAreaId)

        writer.name("publication_type")
        stringAdapter.toJson(writer, value.publicationType)

        // A null metadata still passes to its adapter, which emits a null that the writer may drop
        // along with the key.
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PublicationArea)"
}
