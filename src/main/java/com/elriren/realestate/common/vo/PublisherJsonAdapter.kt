/*
 * Reads and writes Publisher as a JSON object with Moshi. It follows the same key-index scheme as
 * PublisherFromApiJsonAdapter but handles five keys and decodes "publisher_type" as PublisherType.
 * The delegates are built once in the constructor and reused on every call.
 */
package com.elriren.realestate.common.vo

import com.elriren.realestate.db.PublisherType
import com.squareup.moshi.JsonWriter as b0_2
import com.squareup.moshi.Moshi as e0_2
import com.squareup.moshi.Types as i0_2
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as w_2

@Suppress("DuplicatedCode")
class PublisherJsonAdapter(moshi: e0_2) : s_2<Publisher>() {
    /**
     * There is no "publisher_feedback_statistics" entry, so that key in the input reaches the -1
     * branch and is skipped.
     */
    private val options: w_2.Options = w_2.Options.of("approved", "publisher_type", "tags", "logos", "premier")
    private val nullableBooleanAdapter: s_2<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "approved")
    /**
     * Uses the same wire key as PublisherFromApiJsonAdapter but decodes it into PublisherType
     * rather than PublisherTypeFromApi.
     */
    private val nullablePublisherTypeAdapter: s_2<PublisherType?> = moshi.adapter(PublisherType::class.java, emptySet(), "publisherType")
    private val nullableListOfPublisherTagAdapter: s_2<List<PublisherTag>?> =
        moshi.adapter(i0_2.newParameterizedType(List::class.java, PublisherTag::class.java), emptySet(), "tags")
    private val nullableListOfPictureSizeAdapter: s_2<List<PictureSize>?> =
        moshi.adapter(i0_2.newParameterizedType(List::class.java, PictureSize::class.java), emptySet(), "logos")

    override fun toString() = "GeneratedJsonAdapter(Publisher)"

    /**
     * A missing key leaves its property null. For a repeated key, the last occurrence wins.
     */
    override fun fromJson(reader: w_2): Publisher {
        var approved: Boolean? = null
        var publisherType: PublisherType? = null
        var tags: List<PublisherTag>? = null
        var logos: List<PictureSize>? = null
        var premier: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> approved = nullableBooleanAdapter.fromJson(reader)
                1 -> publisherType = nullablePublisherTypeAdapter.fromJson(reader)
                2 -> tags = nullableListOfPublisherTagAdapter.fromJson(reader)
                3 -> logos = nullableListOfPictureSizeAdapter.fromJson(reader)
                4 -> premier = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match the parameters of Publisher's
        // constructor.
        return Publisher(approved, publisherType, tags, logos, premier)
    }

    /**
     * Writes the five keys in options order. A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: b0_2, value_: Publisher?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approved")
        nullableBooleanAdapter.toJson(writer, value_.approved)
        writer.name("publisher_type")
        nullablePublisherTypeAdapter.toJson(writer, value_.publisherType)
        writer.name("tags")
        nullableListOfPublisherTagAdapter.toJson(writer, value_.tags)
        writer.name("logos")
        nullableListOfPictureSizeAdapter.toJson(writer, value_.logos)
        writer.name("premier")
        nullableBooleanAdapter.toJson(writer, value_.premier)
        writer.endObject()

    }

}
