/*
 * Holds an id, a name and locale metadata, all three required.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportType(
    val id: String,
    val name: String,
    val metadata: LocaleMetadata
)
