/*
 * A view model that watches the stored pension feature and turns each change into pension rows
 * through PensionMapper.
 */
package search

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.auth2.ResponseObserver
import app.repository.AuthRepository
import app.search2.ListItemPension
import app.search2.PensionMapper

/**
 * The pension list's model: the values of the catalog's pension feature, as rows to pick from.
 */
class FilterAdapter2(repository: AuthRepository) : ViewModel() {

    val filterItems = MediatorLiveData<List<ListItemPension>>()

    init {
        // Read as LiveData; the mediator only pulls updates from it while filterItems itself has
        // an active observer.
        val pension = repository.db.featureDao().getFeatureByIdLive(PENSION_FEATURE_ID)
        filterItems.addSource(pension, ResponseObserver(filterItems, PensionMapper(), pension))
    }

    companion object {
        const val PENSION_FEATURE_ID = "2000169"
    }
}
