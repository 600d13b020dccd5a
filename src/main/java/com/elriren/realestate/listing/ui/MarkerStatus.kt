/*
 * Marker view states.
 */
package com.elriren.realestate.listing.ui

/**
 * How a map marker's posting stands: focused now, seen before, or not seen.
 */
enum class MarkerStatus {
    /**
     * These are used for marker appearance only.
     */
    FOCUS,
    SEE,
    DONTSEE
}
