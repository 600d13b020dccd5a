/*
 * Parses and writes PriceOperationTypesFromApi as a JSON object with the keys prices,
 * operation_type and low_price_percentage. Unlike the other fields, prices is required: fromJson
 * throws when its value is JSON null, and again after endObject when the key never appeared.
 * Unknown keys are skipped, and operation_type and low_price_percentage default to null.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import util.EmptySet

class PriceOperationTypesFromApiJsonAdapter(moshi: Moshi) : JsonAdapter<PriceOperationTypesFromApi>() {

	private val options: JsonReader.Options =
		JsonReader.Options.of("prices", "operation_type", "low_price_percentage")
	/**
	 * Requests an adapter for List<Price> through a parameterized MutableList type, which is
	 * java.util.List at runtime, so each element is read with the adapter Moshi gives for Price.
	 */
	private val priceListAdapter: JsonAdapter<List<Price>> =
		moshi.adapter(
			Types.newParameterizedType(
				MutableList::class.java,
				Price::class.java
			), EmptySet.INSTANCE, "prices"
		)
	private
	val operationTypeAdapter: JsonAdapter<OperationType1> =
		moshi.adapter(OperationType1::class.java, EmptySet.INSTANCE, "operationType")
	private
	val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EmptySet.INSTANCE, "lowPricePercentage")

	override fun fromJson(reader: JsonReader): PriceOperationTypesFromApi {
		reader.beginObject()
		var prices: List<Price>? = null
		var operationType: OperationType1? = null
		var lowPricePercentage: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				// unknown property: skip its name and value
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				// A present but null prices value fails here with an unexpected-null error naming
				// the field and the reader path.
				0 -> prices = this.priceListAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("prices", "prices", reader)
				1 -> operationType = this.operationTypeAdapter.fromJson(reader)
				2 -> lowPricePercentage = this.stringAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		// Reaching this point with prices still null means the key was missing, e.g.
		// {"operation_type":null} throws a missing-property error.
		return PriceOperationTypesFromApi(
			prices
				?: throw Util.missingProperty("prices", "prices", reader),
			operationType, lowPricePercentage
		)
	}

	override fun toJson(writer: JsonWriter, value_: PriceOperationTypesFromApi?) {
		if (value_ == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values."
			)
		}
		writer.beginObject()
		writer.name("prices")
		this.priceListAdapter.toJson(writer, value_.prices)
		writer.name("operation_type")
		this.operationTypeAdapter.toJson(writer, value_.operationType)
		writer.name("low_price_percentage")
		this.stringAdapter.toJson(writer, value_.lowPricePercentage)
		writer.endObject()
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(PriceOperationTypesFromApi)"
	}
}
