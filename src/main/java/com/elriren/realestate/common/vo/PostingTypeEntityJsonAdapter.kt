/*
 * Converts PostingTypeEntity to and from a JSON object holding posting_type and metadata, with
 * metadata read and written as LocaleMetadata by the adapter Moshi returns for it. Neither key is
 * required: when one is missing from the input the entity is still built with that field null, and
 * unknown keys are skipped.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.EmptySet

class PostingTypeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PostingTypeEntity>() {

	private val options: JsonReader.Options = JsonReader.Options.of("posting_type", "metadata")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EmptySet.INSTANCE, "postingType")
	private
	val localeMetadataAdapter: JsonAdapter<LocaleMetadata> = moshi.adapter(LocaleMetadata::class.java, EmptySet.INSTANCE, "metadata")

	override fun fromJson(reader: JsonReader): PostingTypeEntity {
		reader.beginObject()
		var postingType: String? = null
		var metadata: LocaleMetadata? = null
		while (reader.hasNext()) {
			// selectName returns -1 for a key not in options, otherwise its index, e.g. metadata
			// gives 1.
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
		return PostingTypeEntity(postingType, metadata)
	}

	override fun toJson(writer: JsonWriter, value_: PostingTypeEntity?) {
		if (value_ == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values."
			)
		}
		// Both names are written for every non-null entity, in the order posting_type then
		// metadata.
		writer.beginObject()
		writer.name("posting_type")
		this.stringAdapter.toJson(writer, value_.postingType)
		writer.name("metadata")
		this.localeMetadataAdapter.toJson(writer, value_.metadata)
		writer.endObject()
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(PostingTypeEntity)"
	}
}
