package com.elriren.realestate.listing.vo

/**
 * Which area an area range bounds: the total area ("total_area") or the covered area
 * ("total_covered_area").
 */
enum class AreaType {
    TOTAL,
    COVERED;

    companion object {
        // The search filter view model names the same two kinds by what they measure.
        @JvmField val BUILDING = TOTAL
        @JvmField val LAND = COVERED
    }
}
