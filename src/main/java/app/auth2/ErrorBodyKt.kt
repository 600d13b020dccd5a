/*
 * Extracts a readable message from an error text. For example, {"message":"Bad date"} gives Bad
 * date, while the plain text Not found, or an object without message, comes back whole.
 */
package app.auth2

import org.json.JSONException
import org.json.JSONObject

/**
 * The message of an error text as the server sends it ({"code", "message"}); a text that is not
 * such an object is its own message.
 */
val String.message: String
    get() = try {
        JSONObject(this).optString("message", this)
    } catch (e: JSONException) {
        this
    }

val String.errorMessage: String get() = message
