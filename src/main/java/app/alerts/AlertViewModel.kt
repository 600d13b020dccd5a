/*
 * Exposes account alerts and alert edits to the UI by wrapping request objects built from the
 * repository. Each edit builds its own request from the repository and its appExecutors and
 * returns that request's LiveData result, so a caller observes the outcome of that one edit only.
 */
package app.alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.account.AlertSync
import app.account.DeleteAlertRequest
import app.account.ToggleAlertRequest
import app.account.UpdateAlertFrequencyRequest
import app.auth2.Resource

class AlertViewModel(private val repository: AccountRepository) : ViewModel() {

    /**
     * Built once when the ViewModel is created, so every observer shares this one alert sync
     * result.
     */
    val alerts = AlertSync(repository, repository.appExecutors).result

    fun setAlertFrequency(
        id: String,
        frequency: String
    ): LiveData<Resource<String>> {
        val request = UpdateAlertFrequencyRequest(
            repository,
            id,
            frequency,
            repository.appExecutors
        )
        return request.result
    }

    fun setAlertEnabled(
        id: String,
        enable: Boolean
    ): LiveData<Resource<String>> {
        val request = ToggleAlertRequest(
            repository,
            id,
            enable,
            repository.appExecutors
        )
        return request.result
    }

    fun deleteAlert(id: String): LiveData<Resource<String>> {
        val request = DeleteAlertRequest(
            repository,
            id,
            repository.appExecutors
        )
        return request.result
    }
}
