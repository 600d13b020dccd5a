/*
 * Same shape as PriceOperationTypes except the operation type is OperationType1; prices must be
 * present and non-null.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceOperationTypesFromApi(
	val prices: List<Price>,
	@Json(name = "operation_type") val operationType: OperationType1?,
	@Json(name = "low_price_percentage") val lowPricePercentage: String?
) {
	/**
	 * Prices appear through Price.toString, showing formatted text only, while null fields print
	 * as null.
	 */
	override fun toString(): String {
		return "PriceOperationTypesFromApi(" +
			"prices=" + prices +
			", operationType=" + operationType +
			", lowPricePercentage=" + lowPricePercentage +
			")"
	}
}
