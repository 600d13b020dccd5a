/*
 * Starts a social login with the given token and login type through a new SocialLoginRequest using
 * the repository's executors, and returns that request's result LiveData. Each call starts a
 * separate request.
 */
package app.alerts.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.auth2.Resource
import app.repository.AuthRepository
import app.repository.SocialLoginRequest
import com.elriren.realestate.auth.vo.OAuthCredential
import com.elriren.realestate.common.vo.LoginType

class LoginViewModel(val repository: AuthRepository) :
    ViewModel() {

    fun loginWithToken(token: String, loginType: LoginType): LiveData<Resource<OAuthCredential>> {
        val repository = this.repository
        return SocialLoginRequest(
            repository, loginType, token, repository.appExecutors
        ).result
    }

}
