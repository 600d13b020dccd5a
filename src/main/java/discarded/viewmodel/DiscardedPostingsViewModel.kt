/*
 * Exposes a cached, paged stream of discarded postings, plus delete and save actions that run in
 * viewModelScope and log instead of rethrowing any exception. Save hands `listener` to the
 * repository, and `listener` is this view model unless reassigned. An HTTP error reported back
 * through onHttpError with code 403 becomes FORBIDDEN on `status`, and other codes are ignored.
 */
package discarded.viewmodel

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.auth2.LoadState
import app.constants.AuthPreferences
import app.network.RetrofitServiceHolder
import com.elriren.realestate.discarded.vo.Posting
import discarded.paging.DiscardedPostingsPagingSource
import discarded.repository.PostingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@SuppressLint("LongLogTag")
class DiscardedPostingsViewModel(
        val repository: PostingRepository,
        private val credentialsProvider: AuthPreferences
        )  : ViewModel(), DiscardedPostingsActions {

    /**
     * Reassigning this changes which object receives the error callbacks passed to savePosting.
     */
    var listener : DiscardedPostingsActions = this


    /**
     * Set with postValue, so onHttpError may run off the main thread.
     */
    val status = MutableLiveData<LoadState>()

    fun deleteDiscardedPosting(id : String) = viewModelScope.launch {
        try {
            repository.deletePosting(id)
        } catch(e : Exception) {
            Log.d("Error en deleteDiscardedPosting", "2131951907")
        }
    }

    fun saveDiscardedPosting(id : String) = viewModelScope.launch {
        try {
            repository.savePosting(id, listener)
        } catch(e : Exception) {
            Log.d("Error en saveDiscardedPosting", "2131951907")
        }
    }

    override fun onHttpError(code: Int) {
        if(code == 403){
            status.postValue(LoadState.FORBIDDEN)
        }
    }

    /**
     * Each refresh builds a new paging source on the shared Retrofit service. cachedIn keeps
     * loaded pages for new collectors while viewModelScope lives, and catch logs an upstream
     * failure and ends the flow rather than throwing.
     */
    val postings: Flow<PagingData<Posting>> = Pager(config = PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                DiscardedPostingsPagingSource(RetrofitServiceHolder.retrofitService, credentialsProvider)
            }
    ).flow.cachedIn(viewModelScope).catch {
        Log.e("DiscardedPostingViewModel", "Failed fetching the discarded postings.")
    }
}
