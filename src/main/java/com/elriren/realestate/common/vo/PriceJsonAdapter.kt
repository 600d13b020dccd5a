/*
 * Converts Price to and from a JSON object with four keys, using one Long adapter for amount and
 * one shared String adapter for the other three fields. fromJson matches each key against the
 * options list, skips unknown keys, lets a later duplicate key overwrite an earlier one, and
 * leaves absent fields null. toJson emits the four names in a fixed order.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.EmptySet

class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {

	/**
	 * Positions 0 to 3 must stay aligned with the branches in fromJson and with the field order of
	 * Price.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("amount", "currency", "formatted_price", "low_price_percentage")
	/**
	 * javaObjectType requests the boxed java.lang.Long type, matching the nullable amount field.
	 */
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, EmptySet.INSTANCE, "amount")

	/**
	 * Reused for currency, formatted_price and low_price_percentage, even though the name passed
	 * here is only currency.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EmptySet.INSTANCE, "currency")

	override fun fromJson(reader: JsonReader): Price {
		reader.beginObject()
		var amount: Long? = null
		var currency: String? = null
		var formattedPrice: String? = null
		var lowPricePercentage: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				// unknown property: skip its name and value
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> amount = this.longAdapter.fromJson(reader)
				1 -> currency = this.stringAdapter.fromJson(reader)
				2 -> formattedPrice = this.stringAdapter.fromJson(reader)
				3 -> lowPricePercentage = this.stringAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		return Price(amount, currency, formattedPrice, lowPricePercentage)
	}

	override fun toJson(writer: JsonWriter, value_: Price?) {
		if (value_ == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values."
			)
		}
		writer.beginObject()
		writer.name("amount")
		this.longAdapter.toJson(writer, value_.amount)
		writer.name("currency")
		this.stringAdapter.toJson(writer, value_.currency)
		writer.name("formatted_price")
		this.stringAdapter.toJson(writer, value_.formattedPrice)
		writer.name("low_price_percentage")
		this.stringAdapter.toJson(writer, value_.lowPricePercentage)
		writer.endObject()
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(Price)"
	}
}
