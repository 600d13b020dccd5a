package app.alerts.create

import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.account.AccountRepository
import app.account.ActionRunnable
import app.account.LocationFilterAction
import app.account.LocationNameMapper
import app.account.PostingsPagingSource
import app.account.TotalResultsSource
import app.analytics.FilterEvent
import app.auth2.LoadState
import app.auth2.Resource
import app.listing.Catalog
import app.listing.ui.PostingAdapter2
import app.observers.TotalResultsObserver
import app.repository.AuthRepository
import app.search.Filter
import app.search.FindAddressLocation
import app.search.CoordinatesLocationFilter
import app.search.DrawLocation
import app.search.LocationItem2
import app.search.AddressItem
import app.search.LocationSelector
import app.search.MultipleLocations
import app.tracking.LocationFlags
import app.tracking.RoomLabelHolder
import app.ui.mapLiveData
import app.ui.switchMapLiveData
import app.ui.setIfChanged
import com.elriren.realestate.REApp
import com.elriren.realestate.db.PostingMini
import com.elriren.realestate.db.PostingSort

class ListingViewModel(
    val repository: AccountRepository,
    onboardingRepository: AuthRepository,
    app: REApp
) : AndroidViewModel(app), PostingAdapter2.LeadListener {

    val filterState = MutableLiveData<Filter>()
    val postings: LiveData<PagedList<PostingMini>>
    val status: LiveData<LoadState>
    val sortOptions: LiveData<List<PostingSort>>
    val user = if (repository.isLoggedIn()) repository.fetchUser() else null
    var onboarding: LiveData<Catalog> = onboardingRepository.loadUser()
    val totalResultsCount = MediatorLiveData<Int>()

    init {
        // Every new Filter rebuilds the paging source and query; the three switchMaps below follow
        // whichever state is current.
        val state = mapLiveData(filterState) { filters ->
            val queryInput = filters.toQueryString()
            Log.d("Url_Posting", "https://api.realty.example/v3/postings?search.name=listing&search.parameters=".plus(queryInput))

            // Stored globally, so other code reading lastFilter sees the most recently applied
            // filter.
            Filter.lastFilter = filters
            val labelArr = arrayListOf<String>()
            // The when is exhaustive over the location types; a null location gives no label.
            val str: String? = when(val locationFilter = filters.locationFilter) {
                is CoordinatesLocationFilter -> "Cerca de donde estuve"
                is FindAddressLocation -> locationFilter.address
                is DrawLocation -> "Zona personalizada"
                is LocationItem2 -> locationFilter.location.name
                is AddressItem -> locationFilter.location.name
                is MultipleLocations -> locationFilter.locations.joinToString(transform = LocationNameMapper)
                null -> null
            }
            str?.let { labelArr.add(it) }


            // With at most one entry the joined label is either empty or that single name.
            val label = labelArr.joinToString("-")
            RoomLabelHolder.locationLabel = label
            // The flag is cleared after one pass, so only the first filter change after it is set
            // logs an event, and only when the label is non-empty.
            if (LocationFlags.shouldTrackLocation) {
                if (label.isNotEmpty()) {
                    repository.fbAnalytics.logEvent(
                        FilterEvent(
                            "Ubicacion",
                            if (repository.isLoggedIn()) "Si" else "No",
                            RoomLabelHolder.locationLabel
                        )
                    )
                }
                LocationFlags.shouldTrackLocation = false
            }

            // The full URL doubles as the database key for postingsBySearch, so the source and the
            // query must use the same string.
            val queryParameters =
                "https://api.realty.example/v3/postings?search.name=listing&search.parameters=" +
                    queryInput
            // ActionRunnable with operation 3 runs on the disk executor and never blocks this
            // mapping.
            repository.appExecutors.diskIO.execute(ActionRunnable(repository, queryParameters, 3))

            val dataSourceFactory =
                PostingsPagingSource(
                    queryParameters,
                    repository.wsManager,
                    repository.database,
                    repository.appExecutors.networkIO,
                    repository.moshi,
                    repository.fbAnalytics,
                    LocationFilterAction(filters, repository)
                )
            val data = repository.database
                .postingsDao()
                .pagedPostings(queryParameters, false)
                .toLiveData(20, boundaryCallback = dataSourceFactory)
            PagedPostingsState(
                dataSourceFactory.loadState,
                data,
                dataSourceFactory.totalCount,
                TotalResultsSource(repository)
            )
        }


        postings = switchMapLiveData(state) {
            it.data
        }

        val totalResults = switchMapLiveData(state) {
            it.totalResults
        }

        status = switchMapLiveData(state) {
            it.status
        }

        sortOptions = onboardingRepository.database.postingSortDao().postingSorts()
        // TotalResultsObserver receives every count change from whichever state is current.
        totalResultsCount.addSource(totalResults, TotalResultsObserver(this))
    }

    fun setFilter(filter: Filter) {
        // Always emits, even for an equal filter, which forces a reload.
        filterState.value = filter
    }

    fun setLocation(filters: Filter) {
        // setIfChanged skips equal filters, so reapplying the same location does not rebuild
        // paging.
        setIfChanged(
            filterState,
            filters
        )
    }

    fun postFilter(filter: LocationSelector?) {
        val current = this.filterState.value
        // With no current filter the new location is dropped, since there is nothing to merge it
        // into.
        if (current != null) {
            val filter = current.withLocationFilter(filter)
            val state = this.filterState
            // Only a changed filter is emitted, avoiding a reload.
            if (filter != state.value) {
                state.value = filter
            }
        }
    }

    fun postFilterFromQuery(params: String) {
        val state = this.filterState
        setIfChanged(state, Filter.fromJson2(params))
    }

    fun dismissCreateAlertDialog() {
        // Persisted asynchronously with apply(); the key must match wherever the dialog flag is
        // read.
        repository.sharedPreferences.edit().putBoolean("show_dialog_create_alert", false).apply()
    }

    override fun isAuthenticated() = repository.isLoggedIn()
    override fun onSessionExpired() {
        repository.setShowLikeDialog(false)
    }

    override fun getUserId() = repository.getEmail()

    override fun setLiked(id: String, isChecked: Boolean) {
        repository.updateLocalFavorite(id, isChecked)
    }

    override fun likePosting(id: String, likePosting: Boolean): LiveData<Resource<String>> {
        return repository.setFavorite(id, likePosting)
    }
}
