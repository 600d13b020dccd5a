/*
 * Holds one required PostingsResult, which the generated adapter reads from the JSON key
 * bsrePostingSearchResult.
 */
package com.elriren.realestate.listing.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertPostingResult(
    val bsrePostingSearchResult: PostingsResult
)
