package com.elriren.realestate.db

/**
 * A cached recommendation for one posting; payload is the recommendation's JSON.
 */
data class PostingRecommendation(
    val id: String,
    val payload: String
)
