/*
 * Writes a caught exception's message and localized message to the debug log.
 */
package logging

import android.util.Log

/**
 * Logs the message of an exception that a screen caught, under the given text as tag.
 */
fun logError(text: String, error: Exception) {
    Log.d(text, "$text -> ${error.message} \n${error.localizedMessage}")
}
