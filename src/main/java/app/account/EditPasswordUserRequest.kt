/*
 * Request body for a password change: the new and the current password.
 */
package app.account

import app.auth2.BaseRequest

data class EditPasswordUserRequest(val newPassword: String, val password: String) : BaseRequest()
