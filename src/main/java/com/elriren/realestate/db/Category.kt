package com.elriren.realestate.db

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The code-generated adapter maps the property to the JSON key feature_category_id.
 */
@JsonClass(generateAdapter = true)
data class Category(@Json(name = "feature_category_id") val featureCategoryId: String) {
    // The name the development screen reads the category by.
    val id: String
        get() = featureCategoryId
}
