/*
 * Converts PriceOperationTypes to and from a JSON object with the keys prices, operation_type and
 * low_price_percentage. fromJson reads keys in any order and passes each known value to a delegate
 * adapter obtained once from the Moshi instance. It builds the object only after the closing
 * brace. toJson writes all three keys in a fixed order through the same delegates, and only prices
 * is required.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class PriceOperationTypesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceOperationTypes>() {

    /**
     * Indexes must match the branches in fromJson: 0 is prices, 1 is operation_type and 2 is
     * low_price_percentage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prices", "operation_type", "low_price_percentage")

    private val pricesAdapter: JsonAdapter<List<Price>> = moshi.adapter(Types.newParameterizedType(List::class.java, Price::class.java),
        emptySet(), "prices")

    private val operationTypeAdapter: JsonAdapter<OperationType?> =
        moshi.adapter(OperationType::class.java, emptySet(), "operationType")

    private val lowPricePercentageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lowPricePercentage")

    override fun fromJson(reader: JsonReader): PriceOperationTypes {
        reader.beginObject()
        var prices: List<Price>? = null
        var operationType: OperationType? = null
        var lowPricePercentage: String? = null
        while (reader.hasNext()) {
            // Keys absent from options give -1 and are skipped along with their values; a repeated
            // key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    prices = pricesAdapter.fromJson(reader)
                    // An explicit JSON null for prices fails here, while the key is read, rather
                    // than when the object is built.
                    if (prices == null) throw Util.unexpectedNull("prices", "prices", reader)
                }
                1 -> operationType = operationTypeAdapter.fromJson(reader)
                2 -> lowPricePercentage = lowPricePercentageAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A prices key that never appeared ends in missingProperty; operationType and
        // lowPricePercentage stay null when absent.
        return PriceOperationTypes(prices ?: throw Util.missingProperty("prices", "prices", reader), operationType, lowPricePercentage)
    }

    override fun toJson(writer: JsonWriter, value_: PriceOperationTypes?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        val value = value_
        writer.beginObject()
        writer.name("prices")
        pricesAdapter.toJson(writer, value.prices)

        writer.name("operation_type")
        operationTypeAdapter.toJson(writer, value.operationType)

        writer.name("low_price_percentage")
        lowPricePercentageAdapter.toJson(writer, value.lowPricePercentage)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PriceOperationTypes)"
}
