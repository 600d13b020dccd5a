package com.elriren.realestate.profile.vo

import yc.q_2
import yc.t_2

/**
 * Serialized under the JSON key token_autologin; the key is required and non-null.
 */
@t_2(generateAdapter = true)
data class UrlTokenLogin(
        @q_2(name = "token_autologin")
        val tokenLogin: String
)
