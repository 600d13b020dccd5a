/*
 * Holds a publisher address read from the string under JSON key url.
 */
package com.elriren.realestate.profile.vo

import com.squareup.moshi.Json as q_2
import com.squareup.moshi.JsonClass as t_2

@t_2(generateAdapter = true)
data class PublisherUrl (
        @q_2(name = "url")
        val publisherUrl: String
)
