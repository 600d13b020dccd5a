/*
 * Reads and writes Picture as a JSON object with keys picture_id, order, sizes and
 * multimedia_type, handing each value to an adapter obtained from Moshi. Unlike the other adapters
 * here, fromJson checks no field, so a missing key and a JSON null both yield null in the Picture.
 * toJson writes the four names in a fixed order.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.PictureSize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PictureJsonAdapter(moshi: Moshi) : JsonAdapter<Picture>() {
    val options: JsonReader.Options = JsonReader.Options.of("picture_id", "order", "sizes", "multimedia_type")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, setOf(), "id")

    /**
     * Int::class.javaObjectType requests the boxed Integer type, matching the nullable order
     * field.
     */
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType, setOf(), "order")

    /**
     * Types.newParameterizedType builds List<PictureSize>, keeping the element type that a plain
     * List class would lose at runtime.
     */
    val pictureSizeListAdapter: JsonAdapter<List<PictureSize>?> = moshi.adapter<List<PictureSize>>(Types.newParameterizedType(List::class.java, PictureSize::class.java), setOf(), "sizes")

    val multimediaTypeAdapter: JsonAdapter<MultimediaType?> = moshi.adapter<MultimediaType>(MultimediaType::class.java, setOf(), "type")

    override fun fromJson(reader: JsonReader): Picture {
        var id: String? = null
        var order: Int? = null
        var sizes: List<PictureSize>? = null
        var type: MultimediaType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options list order; -1 marks any other key, which is skipped
            // together with its value.
            when (reader.selectName(this.options)) {
                0 -> id = this.stringAdapter.fromJson(reader)
                1 -> order = this.integerAdapter.fromJson(reader)
                2 -> sizes = this.pictureSizeListAdapter.fromJson(reader)
                3 -> type = this.multimediaTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Picture(
            id = id,
            order = order,
            sizes = sizes,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: Picture?) {
        // A null Picture throws rather than being written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("picture_id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("order")
        this.integerAdapter.toJson(writer, value.order)
        writer.name("sizes")
        this.pictureSizeListAdapter.toJson(writer, value.sizes)
        writer.name("multimedia_type")
        this.multimediaTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Picture)"
}
