/*
 * Reads and writes PostingTypeEntityFromApi as a JSON object with the keys posting_type and
 * metadata, handing each value to an adapter that the Moshi instance supplies at construction.
 * fromJson accepts the keys in any order, skips unknown ones, keeps the last value of a repeated
 * key and leaves an absent key null.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.EmptySet

class PostingTypeEntityFromApiJsonAdapter(moshi: Moshi) : JsonAdapter<PostingTypeEntityFromApi>() {

	/**
	 * Index 0 is posting_type and 1 is metadata; the when branches in fromJson rely on this order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("posting_type", "metadata")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EmptySet.INSTANCE, "postingType")
	private
	val localeMetadataAdapter: JsonAdapter<LocaleMetadataFromApi> = moshi.adapter(LocaleMetadataFromApi::class.java, EmptySet.INSTANCE, "metadata")

	override fun fromJson(reader: JsonReader): PostingTypeEntityFromApi {
		reader.beginObject()
		var postingType: String? = null
		var metadata: LocaleMetadataFromApi? = null
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				// unknown property: skip its name and value
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> postingType = this.stringAdapter.fromJson(reader)
				1 -> metadata = this.localeMetadataAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		return PostingTypeEntityFromApi(postingType, metadata)
	}

	override fun toJson(writer: JsonWriter, value_: PostingTypeEntityFromApi?) {
		// A null entity is refused with an exception instead of being written as JSON null.
		if (value_ == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values."
			)
		}
		writer.beginObject()
		writer.name("posting_type")
		this.stringAdapter.toJson(writer, value_.postingType)
		writer.name("metadata")
		this.localeMetadataAdapter.toJson(writer, value_.metadata)
		writer.endObject()
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(PostingTypeEntityFromApi)"
	}
}
