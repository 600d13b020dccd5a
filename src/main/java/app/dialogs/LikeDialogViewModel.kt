/*
 * Injectable ViewModel that takes an AccountRepository as a plain constructor parameter, not a
 * property.
 */
package app.dialogs

import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import javax.inject.Inject

class LikeDialogViewModel @Inject constructor(repository: AccountRepository) : ViewModel()
