/*
 * Exposes profile data: the user is fetched once at construction, and only when logged in,
 * otherwise it is null. The token-login LiveData is also built at construction, while each
 * editUser call starts a new update request.
 */
package app.alerts.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.account.UserUpdateRequest
import app.auth2.Resource
import com.elriren.realestate.db.User
import mc.TokenLoginLiveData
import mc.TokenLoginRepository

class ProfileViewModel(private val repository: AccountRepository, repositoryTokenLogin: TokenLoginRepository) : ViewModel() {
    val user = if (repository.isLoggedIn()) repository.fetchUser() else null
    val urlTokenLogin = TokenLoginLiveData(repositoryTokenLogin, repositoryTokenLogin.appExecutors).liveData
    fun editUser(editUserRequest: User): LiveData<Resource<User>> = UserUpdateRequest(repository, editUserRequest, repository.appExecutors).abstractUserLiveData
}
