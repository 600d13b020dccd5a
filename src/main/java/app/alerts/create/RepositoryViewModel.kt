/*
 * Holds only the account repository; it adds no state or behaviour.
 */
package app.alerts.create

import androidx.lifecycle.ViewModel
import app.account.AccountRepository

class RepositoryViewModel(val repository: AccountRepository) : ViewModel()
