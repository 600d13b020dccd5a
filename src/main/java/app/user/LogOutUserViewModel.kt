/*
 * Exposes the log-out request to the dialog as a LiveData of the credentials resource.
 */
package app.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.account.LogoutRequest
import app.auth2.Resource
import com.elriren.realestate.auth.vo.CredentialsResponse
import javax.inject.Inject

/**
 * Backs the log-out dialog: the server revokes the user token and hands back client credentials,
 * which LogoutRequest stores in place of the user session.
 */
class LogOutUserViewModel @Inject constructor(val repository: AccountRepository) : ViewModel() {

    /**
     * Each call builds a new LogoutRequest, so two calls give two separate results to observe.
     */
    fun logout(): LiveData<Resource<CredentialsResponse>> = LogoutRequest(repository, repository.appExecutors).result
}
