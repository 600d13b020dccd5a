package app.dialogs

import androidx.lifecycle.ViewModel
import app.repository.AuthRepository

/**
 * PasswordRecoveryDialog's view model; keeps only the AuthRepository given at construction.
 */
class PasswordRecoveryViewModel(val repository: AuthRepository) : ViewModel()
