/*
 * Tells the account screen whether a user is logged in, asking AccountRepository afresh on every
 * call.
 */
package account

import androidx.lifecycle.ViewModel
import app.account.AccountRepository

/**
 * The account screen's state: whether a user is logged in.
 */
class MyProfileViewModel(private val repository: AccountRepository) : ViewModel() {
    fun isLoggedIn(): Boolean = repository.isLoggedIn()
}
