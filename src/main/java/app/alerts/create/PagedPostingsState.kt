/*
 * Paged posting results as a LiveResource of status, PagedList data and refresh, with a
 * totalResults count added alongside the pages.
 */
package app.alerts.create

import androidx.lifecycle.LiveData
import app.auth2.LiveResource
import app.auth2.LoadState
import com.elriren.realestate.db.PostingMini
import androidx.paging.PagedList as v1_2

class PagedPostingsState(
        status: LiveData<LoadState>,
        data: LiveData<v1_2<PostingMini>>,
        val totalResults: LiveData<Int>,
        refresh: () -> Unit
) : LiveResource<PostingMini>(status, data, refresh)
