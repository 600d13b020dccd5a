/*
 * Converts BSRELeadMessage to and from a JSON object with the single key leadId, using a boxed
 * Long adapter from Moshi. Reading scans every name, keeps the last leadId seen and skips every
 * other key. An absent or null leadId yields a message whose id is null.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BSRELeadMessageJsonAdapter(moshi: Moshi) : JsonAdapter<BSRELeadMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("leadId")

    /**
     * javaObjectType asks for the boxed Long, so the adapter can carry null.
     */
    private val leadIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "leadId")

    override fun fromJson(reader: JsonReader): BSRELeadMessage {
        var leadId: Long? = null

         reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    leadId = this.leadIdAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BSRELeadMessage(leadId)
    }

    override fun toJson(writer: JsonWriter, value_: BSRELeadMessage?) {
        // A null message is rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
         writer.beginObject()
        writer.name("leadId")
        this.leadIdAdapter.toJson(writer, value_.leadId)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BSRELeadMessage").append(')')
    }
}
