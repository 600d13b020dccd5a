package com.elriren.realestate.profile.vo

import yc.q_2
import yc.t_2

/**
 * Serialized under the JSON key url; the key is required and must not be null.
 */
@t_2(generateAdapter = true)
data class PublisherUrl (
        @q_2(name = "url")
        val publisherUrl: String
)
