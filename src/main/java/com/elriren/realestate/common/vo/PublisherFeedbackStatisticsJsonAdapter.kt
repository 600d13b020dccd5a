package com.elriren.realestate.common.vo

import yc.b0_2
import yc.e0_2
import yc.i0_2
import yc.s_2
import yc.w_2

@Suppress("DuplicatedCode")
class PublisherFeedbackStatisticsJsonAdapter(moshi: e0_2) : s_2<PublisherFeedbackStatistics>() {

    /**
     * Option order fixes the index returned by the name lookup in the read loop; keep the two in
     * step.
     */
    private val options: w_2.b_2 = w_2.b_2.a("average", "ratings", "responded_count", "recommend_percentage", "average_text", "average_full_stars", "average_has_half_star")
    private val nullableDoubleAdapter: s_2<Double?> = moshi.d(Double::class.javaObjectType, emptySet(), "average")

    private val nullableListOfRatingAdapter: s_2<List<Rating>?> = moshi.d(
        i0_2.e(List::class.java, Rating::class.java),
        emptySet(),
        "ratings"
    )

    /**
     * Shared by respondedCount, recommendPercentage and averageFullStars, since all three are
     * nullable Long.
     */
    private val nullableLongAdapter: s_2<Long?> = moshi.d(Long::class.javaObjectType, emptySet(), "respondedCount")

    private val nullableStringAdapter: s_2<String?> = moshi.d(String::class.java, emptySet(), "averageText")

    private val nullableBooleanAdapter: s_2<Boolean?> = moshi.d(Boolean::class.javaObjectType, emptySet(), "averageHasHalfStar")


    override fun toString() = "GeneratedJsonAdapter(PublisherFeedbackStatistics)"

    /**
     * Keys absent from the JSON leave their local at null, and that null is passed to the
     * constructor.
     */
    override fun b(reader: w_2): PublisherFeedbackStatistics {
        var average: Double? = null
        var ratings: List<Rating>? = null
        var respondedCount: Long? = null
        var recommendPercentage: Long? = null
        var averageText: String? = null
        var averageFullStars: Long? = null
        var averageHasHalfStar: Boolean? = null


        reader.b()
        while (reader.e()) {
            // A value of -1 means the key is not in options; both the name and its value are then
            // skipped so reading can go on.
            when (reader.D(this.options)) {
                0 -> average = nullableDoubleAdapter.b(reader)
                1 -> ratings = nullableListOfRatingAdapter.b(reader)
                2 -> respondedCount = nullableLongAdapter.b(reader)
                3 -> recommendPercentage = nullableLongAdapter.b(reader)
                4 -> averageText = nullableStringAdapter.b(reader)
                5 -> averageFullStars = nullableLongAdapter.b(reader)
                6 -> averageHasHalfStar = nullableBooleanAdapter.b(reader)
                -1 -> {
                    reader.H()
                    reader.I()
                }
            }
        }
        // Must run after the loop so the reader leaves this object before the caller reads on.
        reader.d()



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
     * Writes all seven keys in a fixed order, including those whose value is null.
     */
    override fun f(writer: b0_2, value_: PublisherFeedbackStatistics?) {
        // A null object itself is refused; only its fields may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("average")
        nullableDoubleAdapter.f(writer, value_.average)
        writer.g("ratings")
        nullableListOfRatingAdapter.f(writer, value_.ratings)
        writer.g("responded_count")
        nullableLongAdapter.f(writer, value_.respondedCount)
        writer.g("recommend_percentage")
        nullableLongAdapter.f(writer, value_.recommendPercentage)
        writer.g("average_text")
        nullableStringAdapter.f(writer, value_.averageText)
        writer.g("average_full_stars")
        nullableLongAdapter.f(writer, value_.averageFullStars)
        writer.g("average_has_half_star")
        nullableBooleanAdapter.f(writer, value_.averageHasHalfStar)
        writer.e()
    }

}
