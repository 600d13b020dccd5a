/*
 * Holds a publisher's rating summary read from JSON. Every property is nullable, and the q_2
 * annotations map the snake_case wire names onto the camelCase properties.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json as q_2
import com.squareup.moshi.JsonClass as t_2

@t_2(generateAdapter = true)
data class PublisherFeedbackStatistics(
    val average: Double?,
    val ratings: List<Rating>?,
    @q_2(name =  "responded_count") val respondedCount: Long?,
    @q_2(name =  "recommend_percentage")val recommendPercentage: Long?,
    @q_2(name =  "average_text")val averageText: String?,
    @q_2(name =  "average_full_stars") val averageFullStars: Long?,
    @q_2(name =  "average_has_half_star") val averageHasHalfStar: Boolean?
)
