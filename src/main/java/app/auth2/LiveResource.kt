package app.auth2

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * A paged list with the load state of its pages and the action that loads it again.
 */
open class LiveResource<T : Any>(
        val status: LiveData<LoadState>,
        val data: LiveData<PagedList<T>>,
        val refresh: () -> Unit
)
