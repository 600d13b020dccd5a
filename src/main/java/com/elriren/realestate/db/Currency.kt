package com.elriren.realestate.db

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * onboarding defaults to true when the onboardingCurrency key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class Currency(
    val id: String,
    val symbol: String,
    @Json(name = "onboardingCurrency") val onboarding : Boolean = true
) {
    // The money selector reads the id under this name.
    val currencyId: String get() = id
}
