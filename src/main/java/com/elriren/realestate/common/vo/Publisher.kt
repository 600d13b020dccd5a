/*
 * Holds a publisher read from JSON, with publisher_type mapped to publisherType. logoUrl is null
 * when logos is null or empty or the first url is null; otherwise every "wxh" in that url becomes
 * "130x70".
 */
package com.elriren.realestate.common.vo

import com.elriren.realestate.db.PublisherType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Publisher(
    val approved: Boolean?,

    @Json(name = "publisher_type")
    val publisherType: PublisherType?,

    val tags: List<PublisherTag>?,

    val logos: List<PictureSize>?,

    val premier: Boolean?
) {
    // First logo with its size placeholder filled in.
    val logoUrl: String? get() = logos?.getOrNull(0)?.url?.replace("wxh", "130x70")
}
