package app.search2

import androidx.lifecycle.ViewModel
import app.repository.AuthRepository

/**
 * Only holds the repository so it outlives configuration changes.
 */
class LocationRepositoryViewModel(val repository: AuthRepository) : ViewModel()
