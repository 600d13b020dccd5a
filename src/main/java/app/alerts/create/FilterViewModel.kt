/*
 * Loads the filter options of a chosen parameter and turns them into selectable list items.
 * setParams sets the parameter, and the switchMap swaps in the repository's options for it.
 * filterItems is then rebuilt from those options and the current selectedTypes. selectedTypes also
 * drives hasSelection, which is true only for a non-null, non-empty set.
 */
package app.alerts.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.FilterOption2
import app.repository.AuthRepository
import app.auth2.ObserverDispatcher

class FilterViewModel(repository: AuthRepository) : ViewModel() {

    val parameters = MutableLiveData<String>()
    val selectedTypes = MutableLiveData<Set<String>>()
    val selectedOptionIds = hashSetOf<String>()
    var resultsEmpty = false
    val filterItems = MediatorLiveData<List<FilterOptionItem>>()
    val hasSelection = MediatorLiveData<Boolean>()
    // Whether the list picks several options (multipleSelectionParameters) or one (parameters).
    var isMultiple = false

    init {
        var repositoryResult: LiveData<List<FilterOption2>> =
            Transformations.switchMap(parameters, RepositoryQueryMapper<List<FilterOption2>>(repository, 0))
        // resultsEmpty is true for a null or empty options list.
        filterItems.addSource(repositoryResult, Observer { list ->
            resultsEmpty = list?.isEmpty() ?: true
            filterItems.value = buildFilterItems(
                list
                , selectedTypes.value
            )
        })
        // Changes to selectedTypes are handed to ObserverDispatcher together with this view model
        // and the options source.
        filterItems.addSource(selectedTypes, ObserverDispatcher(this, repositoryResult))
        val lambda: (Set<String>?) -> Boolean = { it?.isNotEmpty() ?: false }
        hasSelection.addSource(selectedTypes, Observer { hasSelection.value = lambda(it) })
    }

    /**
     * Marks each option selected when its id is in the selection. For example, options a and b
     * with selection {b} give a unselected and b selected; a null selection leaves all unselected,
     * and null options give an empty list.
     */
    fun buildFilterItems(
        typeItems2: List<FilterOption2>?,
        selectedTypeIds: Set<String>?
    ): ArrayList<FilterOptionItem> {
        val list = ArrayList<FilterOptionItem>()
        typeItems2?.forEach {
            list.add(FilterOptionItem(it, selectedTypeIds?.contains(it.id) ?: false))
        }
        return list
    }

    /**
     * The parameter whose options the list shows (loading them) and whether several can be picked.
     */
    fun setParams(parameter: String, multiple: Boolean) {
        isMultiple = multiple
        parameters.value = parameter
    }
}
