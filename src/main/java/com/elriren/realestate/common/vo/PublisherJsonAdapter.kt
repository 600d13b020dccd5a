package com.elriren.realestate.common.vo

import com.elriren.realestate.db.PublisherType
import yc.b0_2
import yc.e0_2
import yc.i0_2
import yc.s_2
import yc.w_2

@Suppress("DuplicatedCode")
class PublisherJsonAdapter(moshi: e0_2) : s_2<Publisher>() {
    /**
     * Same keys as in PublisherFromApi except publisher_feedback_statistics; here that key is
     * skipped on read like any unknown key.
     */
    private val options: w_2.b_2 = w_2.b_2.a("approved", "publisher_type", "tags", "logos", "premier")
    private val nullableBooleanAdapter: s_2<Boolean?> = moshi.d(Boolean::class.javaObjectType, emptySet(), "approved")
    private val nullablePublisherTypeAdapter: s_2<PublisherType?> = moshi.d(PublisherType::class.java, emptySet(), "publisherType")
    private val nullableListOfPublisherTagAdapter: s_2<List<PublisherTag>?> =
        moshi.d(i0_2.e(List::class.java, PublisherTag::class.java), emptySet(), "tags")
    private val nullableListOfPictureSizeAdapter: s_2<List<PictureSize>?> =
        moshi.d(i0_2.e(List::class.java, PictureSize::class.java), emptySet(), "logos")

    override fun toString() = "GeneratedJsonAdapter(Publisher)"

    /**
     * Keys absent from the JSON leave their local at null, and that null is passed to the
     * constructor.
     */
    override fun b(reader: w_2): Publisher {
        var approved: Boolean? = null
        var publisherType: PublisherType? = null
        var tags: List<PublisherTag>? = null
        var logos: List<PictureSize>? = null
        var premier: Boolean? = null
        reader.b()
        while (reader.e()) {
            // A value of -1 means the key is not in options; both the name and its value are then
            // skipped.
            when(reader.D(options)) {
                0 -> approved = nullableBooleanAdapter.b(reader)
                1 -> publisherType = nullablePublisherTypeAdapter.b(reader)
                2 -> tags = nullableListOfPublisherTagAdapter.b(reader)
                3 -> logos = nullableListOfPictureSizeAdapter.b(reader)
                4 -> premier = nullableBooleanAdapter.b(reader)
                -1 -> {
                    reader.H()
                    reader.I()
                }
            }
        }
        reader.d()
        return Publisher(approved, publisherType, tags, logos, premier)
    }

    /**
     * A null object itself is refused; only its fields may be null.
     */
    override fun f(writer: b0_2, value_: Publisher?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("approved")
        nullableBooleanAdapter.f(writer, value_.approved)
        writer.g("publisher_type")
        nullablePublisherTypeAdapter.f(writer, value_.publisherType)
        writer.g("tags")
        nullableListOfPublisherTagAdapter.f(writer, value_.tags)
        writer.g("logos")
        nullableListOfPictureSizeAdapter.f(writer, value_.logos)
        writer.g("premier")
        nullableBooleanAdapter.f(writer, value_.premier)
        writer.e()

    }

}
