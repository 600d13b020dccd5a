package search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.AuthRepository
import app.search2.ListItemPension
import app.ui.mapLiveData

/**
 * The pension list's model: the values of the catalog's pension feature, as rows to pick from.
 */
class FilterAdapter2(repository: AuthRepository) : ViewModel() {

    val filterItems: LiveData<List<ListItemPension>> =
        repository.db.featureDao().getFeatureByIdLive(PENSION_FEATURE_ID).mapLiveData { feature ->
            feature?.specification?.values?.map { ListItemPension(it, false) }.orEmpty()
        }

    companion object {
        const val PENSION_FEATURE_ID = "2000169"
    }
}
