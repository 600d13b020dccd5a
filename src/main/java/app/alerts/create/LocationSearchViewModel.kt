/*
 * Turns a text query into location suggestions. switchMap swaps the repository source on every new
 * query, and LocationResultObserver fills suggestedLocations from the results. filteredLocations
 * is recomputed whenever the query or the suggestions change.
 */
package app.alerts.create

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.repository.AuthRepository
import app.ui.stripAccents2

class LocationSearchViewModel(repository: AuthRepository) : ViewModel() {
    val query = MutableLiveData<String>()
    val suggestedLocations = MediatorLiveData<List<SuggestedLocationItem>>()
    val filteredLocations = MediatorLiveData<List<SuggestedLocationItem>>()

    init {
        val searchResults = Transformations.switchMap(query) {
            repository.getSuggestedLocations(it)
        }
        suggestedLocations.addSource(searchResults, LocationResultObserver(this, 0))
        filteredLocations.addSource(query, LocationResultObserver(this, 1))
        filteredLocations.addSource(suggestedLocations, LocationResultObserver(this, 2))
    }

    fun setQuery(originalInput: String) {
        // postValue can be called from any thread; if several posts arrive before the main thread
        // runs, only the last one is delivered.
        query.postValue(originalInput)
    }

    fun filterLocations(locations: List<SuggestedLocationItem>?, filter: String?): List<SuggestedLocationItem>? {
        // With no locations or an empty filter, the unfiltered suggestedLocations.value is
        // returned, not the argument.
        if (locations.isNullOrEmpty() || filter.isNullOrEmpty() || filter.length <= 0) return suggestedLocations.value

        val newLocations = mutableListOf<SuggestedLocationItem>()
        locations.forEach {
            val locationName =  (it.suggestedLocation.normalizedName).stripAccents2()
            val queryName = filter.stripAccents2()
            // Both sides go through stripAccents2 and are compared ignoring case, so filter "PAL"
            // keeps an item whose processed name contains "pal".
            val isIt =locationName.contains(queryName, true)
            if (isIt){
                newLocations.add(it)
            }
        }
        return newLocations
    }
}
