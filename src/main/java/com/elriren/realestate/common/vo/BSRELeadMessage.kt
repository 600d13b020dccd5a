/*
 * Carries an optional numeric lead id under the JSON key "leadId".
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BSRELeadMessage(
    @Json(name = "leadId")
    val leadId: Long?
)
