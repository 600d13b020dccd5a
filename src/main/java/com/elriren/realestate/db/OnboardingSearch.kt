/*
 * Carries an onboarding search from JSON, mapping searcher_id to searcherId; metadata alone may be
 * null.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingSearch(
    @Json(name = "searcher_id") val searcherId: String,
    val name: String,
    val metadata: LocaleMetadata?
)
