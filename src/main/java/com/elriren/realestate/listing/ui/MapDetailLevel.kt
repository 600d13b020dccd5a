/*
 * Marker detail levels.
 */
package com.elriren.realestate.listing.ui

/**
 * How much the map's markers show, by zoom: a dot, a small label or the full label.
 */
enum class MapDetailLevel {
    /**
     * These are ordered from least to most detail.
     */
    DOT,
    MINI,
    FULL
}
