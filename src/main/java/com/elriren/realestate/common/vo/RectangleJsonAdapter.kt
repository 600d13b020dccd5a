/*
 * Converts Rectangle to and from a JSON object keyed bottomRight and topLeft. A single Point
 * adapter serves both corners.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RectangleJsonAdapter(moshi: Moshi) : JsonAdapter<Rectangle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bottomRight", "topLeft")
    private val pointAdapter: JsonAdapter<Point> = moshi.adapter(Point::class.java, emptySet(), "bottomRight")

    /**
     * Either corner may be missing or null and then stays null. Unknown keys are skipped with
     * their values. Options index 0 and 1 must stay in step with the branches below.
     */
    override fun fromJson(reader: JsonReader): Rectangle = reader.run {
        beginObject()
        var bottomRight: Point? = null
        var topLeft: Point? = null
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> bottomRight = pointAdapter.fromJson(this)
                1 -> topLeft = pointAdapter.fromJson(this)
                else -> {
                }
            }
        }
        endObject()
        Rectangle(bottomRight = bottomRight, topLeft = topLeft)
    }

    /**
     * Throws on a null root value. Otherwise both corners are written through the shared Point
     * adapter, in the same key order that fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, value_: Rectangle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("bottomRight")
            pointAdapter.toJson(this, value_.bottomRight)
            name("topLeft")
            pointAdapter.toJson(this, value_.topLeft)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(Rectangle)"
}
