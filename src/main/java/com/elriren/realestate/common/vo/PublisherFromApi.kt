/*
 * Carries publisher data from the API, with the feedback statistics nested inside. getThumbnailUrl
 * returns null when logos is null or empty or the first url is null. Otherwise every "wxh" in the
 * url is replaced, so "a_wxh.png" becomes "a_130x70.png".
 */
package com.elriren.realestate.common.vo

import com.elriren.realestate.db.PublisherTypeFromApi
import com.squareup.moshi.Json as q_2
import com.squareup.moshi.JsonClass as t_2

@t_2(generateAdapter = true)
data class PublisherFromApi(
    val approved: Boolean?,
    @param:q_2(name = "publisher_type") val publisherType: PublisherTypeFromApi?,
    val tags: List<PublisherTag>?,
    val logos: List<PictureSize>?,
    val premier: Boolean?,
    @param:q_2(name = "publisher_feedback_statistics") val publisherFeedbackStatistics: PublisherFeedbackStatistics?,
) {
    /** URL of the first logo with its size placeholder filled in. */
    fun getThumbnailUrl(): String? = logos?.getOrNull(0)?.url?.replace("wxh", "130x70")
}
