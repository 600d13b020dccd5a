/*
 * Exposes the account repository's email, turning a null into an empty string.
 */
package app.dialogs

import androidx.lifecycle.ViewModel
import app.account.AccountRepository

class RepositoryViewModel(val repository: AccountRepository) : ViewModel() {

    fun getRepositoryValue(): String {
        return repository.getEmail() ?: ""
    }
}
