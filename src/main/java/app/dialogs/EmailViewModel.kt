package app.dialogs

import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import javax.inject.Inject

class EmailViewModel @Inject constructor(val repository: AccountRepository) : ViewModel() {

  /**
   * Read from the repository on every access, never cached here.
   */
  val email: String?
    get() = repository.getEmail()
}
