/*
 * Creates search alerts by building a CreateAlertRequest from the repository, a filter, a
 * frequency and the app executors, then returning its LiveData. alertFrequencies comes from the
 * catalog DAO.
 */
package app.alerts.create

import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.account.CreateAlertRequest
import app.search.Filter

class SearchAlertViewModel(val repository: AccountRepository) : ViewModel() {
    val alertFrequencies = repository.database.catalogDao().getAlertFrequenciesLive()

    /**
     * The string overload parses the filter with Filter.fromJson2, then makes the same request as
     * the Filter overload.
     */
    fun saveSearchAlert(serializedFilter: String, frequency: String) = CreateAlertRequest(
            repository,
            Filter.fromJson2(serializedFilter),
            frequency,
            repository.appExecutors).asLiveData()

    fun saveSearchAlert(serializedFilter: Filter, frequency: String) = CreateAlertRequest(
            repository,
            serializedFilter,
            frequency,
            repository.appExecutors).asLiveData()
}
