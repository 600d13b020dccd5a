package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.FilterOption

@JsonClass(generateAdapter = true)
data class Feature(
    override val name: String,
    val metadata: LocaleMetadata?,
    @Json(name = "feature_id")
    override val id: String,
    val specification: Specification,
    val category: Category
) : FilterOption {
    // Falls back to the plain name when there is no localized one
    val localizedName: String
        get() = metadata?.trimmedName ?: name

    // The name the catalog's readers match features by.
    val featureId: String
        get() = id
}
