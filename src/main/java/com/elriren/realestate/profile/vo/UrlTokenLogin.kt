/*
 * Holds a login token string carried under the JSON key token_autologin.
 */
package com.elriren.realestate.profile.vo

import com.squareup.moshi.Json as q_2
import com.squareup.moshi.JsonClass as t_2

@t_2(generateAdapter = true)
data class UrlTokenLogin(
        @q_2(name = "token_autologin")
        val tokenLogin: String
)
