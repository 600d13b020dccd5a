/*
 * Holds a nullable amount, currency, formatted text and low-price percentage for one price.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
	val amount: Long?,
	val currency: String?,
	@Json(name = "formatted_price") val formattedPrice: String?,
	@Json(name = "low_price_percentage") val lowPricePercentage: String?
) {
	/**
	 * Shows only formattedPrice, or empty text when it is null.
	 */
	override fun toString(): String {
		return formattedPrice ?: ""
	}
}
