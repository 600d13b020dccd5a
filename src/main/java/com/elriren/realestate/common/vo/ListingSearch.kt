/*
 * Search operations, each paired with its key string.
 */
package com.elriren.realestate.common.vo

/**
 * The operation a search looks for; id is the operation's key in the catalog and in the search
 * parameters sent to the server.
 */
enum class ListingSearch(val id: String) {
    /**
     * These id strings must match the catalog's and the server's keys, so renaming a constant is
     * fine but changing an id is not.
     */
    FOR_SALE("sale"),
    FOR_RENT("rent"),
    TEMPORARY("temporary"),
    TRASPASO("traspaso"),
    AUCTION_BR("auction"),
    REMATE("remate"),
    DEVELOPMENT("development")
}

/**
 * An alternative name for the same enum.
 */
typealias SearchType = ListingSearch
