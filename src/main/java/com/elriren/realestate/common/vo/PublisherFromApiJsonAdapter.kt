package com.elriren.realestate.common.vo

import com.elriren.realestate.db.PublisherTypeFromApi
import yc.b0_2
import yc.e0_2
import yc.i0_2
import yc.s_2
import yc.w_2

@Suppress("DuplicatedCode")
class PublisherFromApiJsonAdapter(moshi: e0_2) : s_2<PublisherFromApi>() {
    /**
     * Option order fixes the index returned by the name lookup in the read loop; keep the two in
     * step.
     */
    private val options: w_2.b_2 = w_2.b_2.a("approved", "publisher_type", "tags", "logos", "premier", "publisher_feedback_statistics")
    /**
     * Shared by approved and premier, since both are nullable Boolean.
     */
    private val nullableBooleanAdapter: s_2<Boolean?> = moshi.d(Boolean::class.javaObjectType, emptySet(), "approved")
    private val nullablePublisherTypeFromApiAdapter: s_2<PublisherTypeFromApi?> = moshi.d(PublisherTypeFromApi::class.java, emptySet(), "publisherType")
    private val nullableListOfPublisherTagAdapter: s_2<List<PublisherTag>?> =
        moshi.d(i0_2.e(List::class.java, PublisherTag::class.java), emptySet(), "tags")
    private val nullableListOfPictureSizeAdapter: s_2<List<PictureSize>?> =
        moshi.d(i0_2.e(List::class.java, PictureSize::class.java), emptySet(), "logos")
    /**
     * Nested statistics are read and written by the adapter this looks up for that type.
     */
    private val nullablePublisherFeedbackStatisticsAdapter: s_2<PublisherFeedbackStatistics?> = moshi.d(PublisherFeedbackStatistics::class.java, emptySet(), "publisherFeedbackStatistics")

    override fun toString() = "GeneratedJsonAdapter(PublisherFromApi)"

    /**
     * Keys absent from the JSON leave their local at null, and that null is passed to the
     * constructor.
     */
    override fun b(reader: w_2): PublisherFromApi {
        var approved: Boolean? = null
        var publisherType: PublisherTypeFromApi? = null
        var tags: List<PublisherTag>? = null
        var logos: List<PictureSize>? = null
        var premier: Boolean? = null
        var publisherFeedbackStatistics: PublisherFeedbackStatistics? = null

        reader.b()
        while (reader.e()) {
            // A value of -1 means the key is not in options; both the name and its value are then
            // skipped so reading can go on.
            when (reader.D(this.options)) {
                0 -> approved = nullableBooleanAdapter.b(reader)
                1 -> publisherType = nullablePublisherTypeFromApiAdapter.b(reader)
                2 -> tags = nullableListOfPublisherTagAdapter.b(reader)
                3 -> logos = nullableListOfPictureSizeAdapter.b(reader)
                4 -> premier = nullableBooleanAdapter.b(reader)
                5 -> publisherFeedbackStatistics = nullablePublisherFeedbackStatisticsAdapter.b(reader)
                -1 -> {
                    reader.H()
                    reader.I()
                }
            }
        }
        // Must run after the loop so the reader leaves this object before the caller reads on.
        reader.d()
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
     * A null object itself is refused; only its fields may be null. All six keys are always
     * written, nulls included.
     */
    override fun f(writer: b0_2, value_: PublisherFromApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("approved")
        nullableBooleanAdapter.f(writer, value_.approved)
        writer.g("publisher_type")
        nullablePublisherTypeFromApiAdapter.f(writer, value_.publisherType)
        writer.g("tags")
        nullableListOfPublisherTagAdapter.f(writer, value_.tags)
        writer.g("logos")
        nullableListOfPictureSizeAdapter.f(writer, value_.logos)
        writer.g("premier")
        nullableBooleanAdapter.f(writer, value_.premier)
        writer.g("publisher_feedback_statistics")
        nullablePublisherFeedbackStatisticsAdapter.f(writer, value_.publisherFeedbackStatistics)
        writer.e()
    }
}
