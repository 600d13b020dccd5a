/*
 * Reads and writes PublisherFromApi as a JSON object using Moshi. The delegate adapters are
 * resolved once in the constructor. fromJson maps each recognised key through its options index to
 * a local variable, skips all other keys and builds the object after endObject. toJson emits the
 * six keys in the same order. The nested statistics object goes through whatever adapter Moshi
 * supplies for PublisherFeedbackStatistics.
 */
package com.elriren.realestate.common.vo

import com.elriren.realestate.db.PublisherTypeFromApi
import com.squareup.moshi.JsonWriter as b0_2
import com.squareup.moshi.Moshi as e0_2
import com.squareup.moshi.Types as i0_2
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as w_2

@Suppress("DuplicatedCode")
class PublisherFromApiJsonAdapter(moshi: e0_2) : s_2<PublisherFromApi>() {
    /**
     * The position in this list must match the when branches in fromJson. For example, "premier"
     * is 4 and "publisher_feedback_statistics" is 5.
     */
    private val options: w_2.Options = w_2.Options.of("approved", "publisher_type", "tags", "logos", "premier", "publisher_feedback_statistics")
    /**
     * Shared by approved and premier.
     */
    private val nullableBooleanAdapter: s_2<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "approved")
    private val nullablePublisherTypeFromApiAdapter: s_2<PublisherTypeFromApi?> = moshi.adapter(PublisherTypeFromApi::class.java, emptySet(), "publisherType")
    private val nullableListOfPublisherTagAdapter: s_2<List<PublisherTag>?> =
        moshi.adapter(i0_2.newParameterizedType(List::class.java, PublisherTag::class.java), emptySet(), "tags")
    private val nullableListOfPictureSizeAdapter: s_2<List<PictureSize>?> =
        moshi.adapter(i0_2.newParameterizedType(List::class.java, PictureSize::class.java), emptySet(), "logos")
    /**
     * Resolved through Moshi when the adapter is built, so construction fails if Moshi cannot
     * supply an adapter for PublisherFeedbackStatistics or its Rating list.
     */
    private val nullablePublisherFeedbackStatisticsAdapter: s_2<PublisherFeedbackStatistics?> = moshi.adapter(PublisherFeedbackStatistics::class.java, emptySet(), "publisherFeedbackStatistics")

    override fun toString() = "GeneratedJsonAdapter(PublisherFromApi)"

    /**
     * Every property starts null and stays null when its key is missing, so the input {} yields an
     * object whose six properties are all null.
     */
    override fun fromJson(reader: w_2): PublisherFromApi {
        var approved: Boolean? = null
        var publisherType: PublisherTypeFromApi? = null
        var tags: List<PublisherTag>? = null
        var logos: List<PictureSize>? = null
        var premier: Boolean? = null
        var publisherFeedbackStatistics: PublisherFeedbackStatistics? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> approved = nullableBooleanAdapter.fromJson(reader)
                1 -> publisherType = nullablePublisherTypeFromApiAdapter.fromJson(reader)
                2 -> tags = nullableListOfPublisherTagAdapter.fromJson(reader)
                3 -> logos = nullableListOfPictureSizeAdapter.fromJson(reader)
                4 -> premier = nullableBooleanAdapter.fromJson(reader)
                5 -> publisherFeedbackStatistics = nullablePublisherFeedbackStatisticsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and must follow the order of the constructor's parameters.
        return PublisherFromApi(
            approved,
            publisherType,
            tags,
            logos,
            premier,
            publisherFeedbackStatistics,
        )
    }

    /**
     * Throws on a null value instead of writing JSON null, so a caller that needs to handle null
     * must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: b0_2, value_: PublisherFromApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approved")
        nullableBooleanAdapter.toJson(writer, value_.approved)
        writer.name("publisher_type")
        nullablePublisherTypeFromApiAdapter.toJson(writer, value_.publisherType)
        writer.name("tags")
        nullableListOfPublisherTagAdapter.toJson(writer, value_.tags)
        writer.name("logos")
        nullableListOfPictureSizeAdapter.toJson(writer, value_.logos)
        writer.name("premier")
        nullableBooleanAdapter.toJson(writer, value_.premier)
        writer.name("publisher_feedback_statistics")
        nullablePublisherFeedbackStatisticsAdapter.toJson(writer, value_.publisherFeedbackStatistics)
        writer.endObject()
    }
}
