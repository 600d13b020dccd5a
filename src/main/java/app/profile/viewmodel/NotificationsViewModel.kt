/*
 * Backs the notification settings screen with the account repository. events loads the profile,
 * editSubscription changes the e-mail subscription, and isEmailVisible ties the setting to login.
 */
package app.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.account.ProfileRemoteSource
import app.account.SubscriptionRequest
import app.auth2.Resource
import com.elriren.realestate.profile.vo.Profile

/**
 * The notification settings: the profile with its e-mail subscription, and the change of it.
 */
class NotificationsViewModel(private val repository: AccountRepository) : ViewModel() {
    // The profile is loaded once, when the screen's view model is made.
    val events: LiveData<Resource<Profile>> = ProfileRemoteSource(repository, repository.appExecutors).result

    /**
     * Each call builds a new SubscriptionRequest and returns its own result, so the outcome is
     * read from the returned LiveData.
     */
    fun editSubscription(subscribe: Boolean): LiveData<Resource<String>> =
        SubscriptionRequest(repository, subscribe, repository.appExecutors).result

    // The e-mail subscription belongs to a logged-in user.
    fun isEmailVisible(): Boolean = repository.isLoggedIn()
}
