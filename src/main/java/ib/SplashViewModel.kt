package ib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.repository.AuthRepository
import app.listing.Catalog
import app.auth2.Resource

class SplashViewModel(
    val repository: AuthRepository,
) : ViewModel() {
    val refresh: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Each refresh value starts a new getCatalog source, replacing the previous one.
     */
    val catalog: LiveData<Resource<Catalog>> = Transformations.switchMap(refresh) {
        repository.getCatalog(true)
    }

    init {
        // Starts the first load at construction.
        refresh.value = true
    }

    fun refresh() {
        refresh.value = true
    }

    // The names the splash screen uses: it observes the catalog load and retries it.
    val events get() = catalog

    fun retry() = refresh()
}
