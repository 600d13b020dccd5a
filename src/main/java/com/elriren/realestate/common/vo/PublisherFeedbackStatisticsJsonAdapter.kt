/*
 * Converts PublisherFeedbackStatistics to and from a JSON object using Moshi. The constructor
 * resolves one delegate adapter per value type from the given Moshi instance. fromJson walks the
 * object key by key, hands each known key to its delegate and builds the data class once endObject
 * succeeds. toJson writes the seven keys back in a fixed order. The options table and the when
 * branches in fromJson share one index order, so they must change together.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonWriter as b0_2
import com.squareup.moshi.Moshi as e0_2
import com.squareup.moshi.Types as i0_2
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as w_2

@Suppress("DuplicatedCode")
class PublisherFeedbackStatisticsJsonAdapter(moshi: e0_2) : s_2<PublisherFeedbackStatistics>() {

    /**
     * The position in this list is what selectName returns. For example, "responded_count" gives
     * 2, which fromJson stores in respondedCount.
     */
    private val options: w_2.Options = w_2.Options.of("average", "ratings", "responded_count", "recommend_percentage", "average_text", "average_full_stars", "average_has_half_star")
    private val nullableDoubleAdapter: s_2<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "average")

    private val nullableListOfRatingAdapter: s_2<List<Rating>?> = moshi.adapter(
        i0_2.newParameterizedType(List::class.java, Rating::class.java),
        emptySet(),
        "ratings"
    )

    /**
     * This one Long adapter serves respondedCount, recommendPercentage and averageFullStars. The
     * third argument only names a property for Moshi's error messages.
     */
    private val nullableLongAdapter: s_2<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "respondedCount")

    private val nullableStringAdapter: s_2<String?> = moshi.adapter(String::class.java, emptySet(), "averageText")

    private val nullableBooleanAdapter: s_2<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "averageHasHalfStar")


    override fun toString() = "GeneratedJsonAdapter(PublisherFeedbackStatistics)"

    /**
     * A key missing from the input leaves its property null. If a key appears twice, its last
     * value wins, because each branch simply reassigns the local.
     */
    override fun fromJson(reader: w_2): PublisherFeedbackStatistics {
        var average: Double? = null
        var ratings: List<Rating>? = null
        var respondedCount: Long? = null
        var recommendPercentage: Long? = null
        var averageText: String? = null
        var averageFullStars: Long? = null
        var averageHasHalfStar: Boolean? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> average = nullableDoubleAdapter.fromJson(reader)
                1 -> ratings = nullableListOfRatingAdapter.fromJson(reader)
                2 -> respondedCount = nullableLongAdapter.fromJson(reader)
                3 -> recommendPercentage = nullableLongAdapter.fromJson(reader)
                4 -> averageText = nullableStringAdapter.fromJson(reader)
                5 -> averageFullStars = nullableLongAdapter.fromJson(reader)
                6 -> averageHasHalfStar = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()



        return PublisherFeedbackStatistics(
            average,
            ratings,
            respondedCount,
            recommendPercentage,
            averageText,
            averageFullStars,
            averageHasHalfStar
        )
    }

    /**
     * Names all seven keys on every call and passes null properties to the delegates as null.
     */
    override fun toJson(writer: b0_2, value_: PublisherFeedbackStatistics?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("average")
        nullableDoubleAdapter.toJson(writer, value_.average)
        writer.name("ratings")
        nullableListOfRatingAdapter.toJson(writer, value_.ratings)
        writer.name("responded_count")
        nullableLongAdapter.toJson(writer, value_.respondedCount)
        writer.name("recommend_percentage")
        nullableLongAdapter.toJson(writer, value_.recommendPercentage)
        writer.name("average_text")
        nullableStringAdapter.toJson(writer, value_.averageText)
        writer.name("average_full_stars")
        nullableLongAdapter.toJson(writer, value_.averageFullStars)
        writer.name("average_has_half_star")
        nullableBooleanAdapter.toJson(writer, value_.averageHasHalfStar)
        writer.endObject()
    }

}
