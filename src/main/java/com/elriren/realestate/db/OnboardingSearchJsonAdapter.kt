/*
 * Reads and writes OnboardingSearch objects as JSON objects through Moshi, reusing one String
 * adapter for both searcherId and name and a LocaleMetadata adapter for metadata. fromJson
 * collects fields into nullable locals in whatever key order they arrive, then builds the object,
 * failing if searcher_id or name is missing or null. toJson writes all three names in a fixed
 * order.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class OnboardingSearchJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingSearch>() {
    /**
     * selectName returns the index into this list, so the when branches 0, 1 and 2 must follow
     * this order; keys not listed give -1 and are skipped with their values.
     */
    val options: JsonReader.Options = JsonReader.Options.of("searcher_id", "name", "metadata")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, setOf(), "searcherId")

    val metadataAdapter: JsonAdapter<LocaleMetadata?> = moshi.adapter<LocaleMetadata>(LocaleMetadata::class.java, setOf(), "metadata")

    override fun fromJson(reader: JsonReader): OnboardingSearch {
        var searcherId: String? = null
        var name: String? = null
        var metadata: LocaleMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required field fails here, while an absent key fails
                // later in missingProperty.
                0 -> searcherId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searcherId", "searcher_id", reader)
                1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // metadata has no null check, so a JSON null and an absent key both leave it null.
                2 -> metadata = this.metadataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnboardingSearch(
            searcherId = searcherId ?: throw Util.missingProperty("searcherId", "searcher_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            metadata = metadata
        )
    }

    override fun toJson(writer: JsonWriter, value: OnboardingSearch?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("searcher_id")
        this.stringAdapter.toJson(writer, value.searcherId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("metadata")
        this.metadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingSearch)"
}
