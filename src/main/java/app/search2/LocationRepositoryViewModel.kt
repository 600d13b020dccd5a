package app.search2

import androidx.lifecycle.ViewModel
import app.repository.AuthRepository
import app.repository.LoginResource

/**
 * Only holds the repository so it outlives configuration changes.
 */
class LocationRepositoryViewModel(val repository: AuthRepository) : ViewModel() {

    /**
     * Logs in with email and password; the credentials are stored when the server accepts them.
     */
    fun login(email: String, password: String) =
        LoginResource(repository, email, password, repository.appExecutors).result
}
