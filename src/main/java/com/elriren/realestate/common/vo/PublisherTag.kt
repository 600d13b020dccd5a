/*
 * Holds a publisher tag from JSON: nullable locale metadata and an id read from
 * "publisher_tag_id".
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json as q_2
import com.squareup.moshi.JsonClass as t_2

@t_2(generateAdapter = true)
data class PublisherTag(
    val metadata: LocaleMetadata?,
    @param:q_2(name = "publisher_tag_id")
    val publisherTagId: Int?
)
