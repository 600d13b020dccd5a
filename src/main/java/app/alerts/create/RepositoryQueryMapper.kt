package app.alerts.create

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.repository.AuthRepository
import app.repository.SuggestedLocationsResource

// operation 0 loads the filter options for the given parameters, any other value the suggested locations
class RepositoryQueryMapper<T>(
    val repository: AuthRepository,
    val operation: Int
) :
    Function<String, LiveData<T>?> {
    /**
     * The cast is unchecked, so T must match what the chosen operation returns:
     * List<FilterOption2> for 0, the suggested-locations result otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(key: String): LiveData<T>? {
        // Any operation other than 0 falls to the suggested-locations branch, so an unexpected
        // value never yields null here.
        return when (operation) {
            0 -> repository.database.postingSortDao()
                .getCategoriesLive(key)
            else -> SuggestedLocationsResource(repository, key, repository.appExecutors).result
        } as LiveData<T>?
    }
}
