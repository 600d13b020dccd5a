/*
 * Returns a string resource id for the error, checking emptiness first so an empty email gets
 * error_email.
 */
package validation

import android.util.Patterns
import com.elriren.realestate.wimoveis.R

/**
 * The error shown under an email field: empty, or not an address; null when the email is valid.
 */
fun validate(email: String): Int? = when {
    email.isEmpty() -> R.string.error_email
    !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.error_valid_mail
    else -> null
}
