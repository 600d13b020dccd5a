/*
 * Groups a non-null list of prices with an optional operation type and a low-price percentage.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceOperationTypes(
	val prices: List<Price>,
	@Json(name = "operation_type") val operationType: OperationType?,
	@Json(name = "low_price_percentage") val lowPricePercentage: String?
) {
	/**
	 * Each price prints through Price.toString, so only its formatted text appears, e.g.
	 * PriceOperationTypes(prices=[...], operationType=null, lowPricePercentage=null).
	 */
	override fun toString(): String {
		return "PriceOperationTypes(" +
			"prices=" + prices +
			", operationType=" + operationType +
			", lowPricePercentage=" + lowPricePercentage +
			")"
	}
}
