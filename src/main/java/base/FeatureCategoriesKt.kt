package base

import com.elriren.realestate.wimoveis.R

/**
 * The title of a feature category's list (the catalog's category ids), or null for a category
 * without one.
 */
fun getCategoryTitle(categoryId: String): Int? = when (categoryId) {
    "1", "100" -> R.string.advanced_filters_services
    "2" -> R.string.advanced_filters_rooms
    "3" -> R.string.advanced_filters_exterior
    "4", "101" -> R.string.advanced_filters_general
    "12" -> R.string.filter_amenidades
    else -> null
}
