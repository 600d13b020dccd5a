/*
 * Holds a user's profile as read from JSON or from SharedPreferences; only email is required in
 * the JSON form.
 */
package com.elriren.realestate.db

import android.content.SharedPreferences
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "user_type") val user_type: String?,
    var email: String,
    val phone: String?,
    @Json(name = "cell_phone") val cellPhone: String?
) {

    companion object {
        @JvmField
        var label: String? = null
        @JvmField
        var counter = 0
        /**
         * Reads each field from its own preference key and turns a missing key or a null result
         * into an empty string, so a User built here has no null fields, whereas one read from
         * JSON may.
         */
        @JvmStatic
        fun fromPreferences(sharedPreferences: SharedPreferences) =
            User(
                firstName = sharedPreferences.getString("first_name", "") ?: "",
                lastName = sharedPreferences.getString("last_name", "") ?: "",
                user_type = sharedPreferences.getString("user_type", "") ?: "",
                email = sharedPreferences.getString("email", "") ?: "",
                phone = sharedPreferences.getString("phone", "") ?: "",
                cellPhone = sharedPreferences.getString("cell_phone", "") ?: ""
            )
    }
}
