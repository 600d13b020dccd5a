/*
 * Display states of a unit group.
 */
package com.elriren.realestate.listing.ui.detail

/** How much of a development's unit group the detail list shows: tapping a group toggles it, "more units" shows all. */
enum class UnitType {
    /**
     * These go from showing the least to showing everything.
     */
    COLLAPSED, EXPANDED, FULL
}
