/*
 * Maps a posting id to the LiveData of one of four repository loaders, chosen by the callback
 * code: 0, 1 and 2 each pick one loader, and any other value picks DevelopmentUnitsSync. Every
 * apply call builds a new loader.
 */
package app.alerts.create

import app.account.AccountRepository
import app.account.DevelopmentUnitsSync
import app.account.MultileadsSync
import app.account.PostingDetailSync
import app.account.RecommendationsFetcher
import androidx.arch.core.util.Function as a_2

class RepositoryCallback(private val repository: AccountRepository, private val callback: Int) : a_2<String, Any?> {
    override fun apply(id: String): Any? = when (callback) {
        0 -> RecommendationsFetcher(repository, id, repository.appExecutors)
        1 -> MultileadsSync(repository, id, repository.appExecutors)
        2 -> PostingDetailSync(repository, id, repository.appExecutors)
        else -> DevelopmentUnitsSync(repository, id, repository.appExecutors)
    }.liveData
}
