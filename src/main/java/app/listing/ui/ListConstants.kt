/*
 * Keeps the string keys the filter form sends for each option list, as compile-time constants.
 */
package app.listing.ui

/**
 * The option lists the development filter form opens: the filter parameters ("age_ranges",
 * "multimedia", "publication_date", "keyword") and, for its feature rows, the feature categories.
 */
object ListConstants {
    const val GENERAL_PARAMETER = "4"
    const val ROOMS_TYPE_PARAMETER = "2"
    /** The services row (row_services) of the development form. */
    const val SELLER_TYPE_PARAMETER = "1"
    const val EXTERIOR_PARAMETER = "3"
    const val AMENITIES_PARAMETER = "12"
    const val PRIVATE_AREA_PARAMETER = "100"
    const val COMMON_AREA_PARAMETER = "101"
    /**
     * Unlike the numeric keys above, these four values are the parameter names themselves.
     */
    const val MULTIMEDIA_PARAMETER = "multimedia"
    const val ANTIQUE_PARAMETER = "age_ranges"
    const val PUB_PRICE_PARAMETER = "publication_date"
    const val KEYWORD_PARAMETER = "keyword"
}
