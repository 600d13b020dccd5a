/*
 * Carries a contact message with sender email, name and phone plus an updates_user flag, as a
 * BaseRequest.
 */
package com.elriren.realestate.listing.data.repos

import com.squareup.moshi.Json
import app.auth2.BaseRequest

data class ContactRequest(val email: String, val message: String, val name: String, val phone: String, @Json(name = "updates_user") val updates_user: Boolean) : BaseRequest() {

}
