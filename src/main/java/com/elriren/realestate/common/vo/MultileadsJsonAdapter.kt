/*
 * Reads and writes the Multileads wrapper, whose single postings key holds an array of Multilead
 * objects. Parsing each element is left to the list adapter that the given Moshi supplies, which
 * resolves to the Multilead adapter.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class MultileadsJsonAdapter(moshi: Moshi) : JsonAdapter<Multileads>() {
    private val options: JsonReader.Options
    private val multileadsAdapter: JsonAdapter<List<Multilead>?>

    override fun toString(): String {
        return "GeneratedJsonAdapter(Multileads)"
    }

    init {
        val options = JsonReader.Options.of("postings")
        this.options = options

        val emptySet = emptySet<Annotation>()
        // The element type is Multilead, so each array item is decoded by whichever Multilead
        // adapter this Moshi returns.
        multileadsAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            Multilead::class.java),
            emptySet, "multileads")
    }

    /**
     * Any key other than postings is skipped; if postings is missing or null the result has
     * multileads set to null, and if it appears twice the last array wins.
     */
    override fun fromJson(reader: JsonReader): Multileads {

        reader.beginObject()
        var multileads: List<Multilead>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> multileads = multileadsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return Multileads(multileads = multileads)
    }

    /**
     * Writing needs a non-null wrapper, but a null list inside it is passed on to the list adapter
     * unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: Multileads?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("postings")
        multileadsAdapter.toJson(writer, value_.multileads)
        writer.endObject()
    }
}
