/*
 * Adds a total result count to a paged map resource, which MapViewModel reads through
 * totalResults.
 */
package app.alerts.create

import androidx.lifecycle.LiveData
import app.auth2.LiveResource
import app.auth2.LoadState
import com.elriren.realestate.db.PostingMiniForMap
import androidx.paging.PagedList as v1_2

class PagedMapResource(
        status: LiveData<LoadState>,
        data: LiveData<v1_2<PostingMiniForMap>>,
        val totalResults: LiveData<Int>,
        refresh: () -> Unit
) : LiveResource<PostingMiniForMap>(status, data, refresh)
