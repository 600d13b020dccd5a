/*
 * Holds a profile response whose single field is read from the JSON key user_subscriptions.
 */
package com.elriren.realestate.profile.vo

import com.elriren.realestate.db.Subscriptions
import com.squareup.moshi.Json as q_2
import com.squareup.moshi.JsonClass as t_2

@t_2(generateAdapter = true)
data class Profile(
        @q_2(name = "user_subscriptions")
        val subscription: Subscriptions
){

}
