/*
 * Writes the contact data of the lead dialogs: all three values through saveUserInfo, or the
 * e-mail alone under the "email" preference key, applied asynchronously.
 */
package app.dialogs

import app.account.AccountRepository

/**
 * The contact data that the lead dialogs keep among the account's preferences.
 */
fun AccountRepository.saveContactData(name: String, email: String, phone: String) = saveUserInfo(name, email, phone)

fun AccountRepository.saveEmail(email: String) {
    sharedPreferences.edit().putString("email", email).apply()
}
