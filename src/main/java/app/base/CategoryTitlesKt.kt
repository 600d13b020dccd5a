package app.base

import com.elriren.realestate.wimoveis.R

/**
 * The title of a feature category (the catalog's feature category ids), or null for a category
 * without one.
 */
fun categoryTitleRes(categoryId: String?): Int? = when (categoryId) {
    "1" -> R.string.feature_category_services
    "2" -> R.string.feature_category_rooms
    "3" -> R.string.feature_category_exterior
    "4" -> R.string.feature_category_general
    "12" -> R.string.feature_category_amenities
    else -> null
}
