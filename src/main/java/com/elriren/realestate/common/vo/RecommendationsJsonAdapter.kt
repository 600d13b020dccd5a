/*
 * Converts Recommendations to and from a JSON object with the single key postings. The array is
 * handled by a Moshi list adapter for Recommendation, which resolves the adapter for each element.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendationsJsonAdapter(moshi: Moshi) : JsonAdapter<Recommendations>() {
    private val options: JsonReader.Options = JsonReader.Options.of("postings")

    private val recommendationsAdapter: JsonAdapter<List<Recommendation>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Recommendation::class.java),
        emptySet(), "recommendations")

    /**
     * Any other key is skipped along with its value. A missing postings key gives a null list
     * rather than an error, and a repeated one keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): Recommendations = reader.run {
        beginObject()
        var recommendations: List<Recommendation>? = null
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> recommendations = recommendationsAdapter.fromJson(this)
                else -> {
                }
            }
        }
        endObject()
        Recommendations(recommendations = recommendations)
    }

    /**
     * A null root throws instead of being written as JSON null. The list, even when null, is
     * handed to the list adapter under the postings key.
     */
    override fun toJson(writer: JsonWriter, value_: Recommendations?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("postings")
            recommendationsAdapter.toJson(this, value_.recommendations)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(Recommendations)"
}
