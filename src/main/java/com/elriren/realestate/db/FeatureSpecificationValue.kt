/*
 * Holds a specification value, its description and optional locale metadata for Moshi JSON
 * mapping.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureSpecificationValue(

    val value: String,
    val description: String,
    val metadata: LocaleMetadata?
)
