/*
 * Builds the map's paged postings for a filter, and gives typed views of a posting's detail parts,
 * each fetched by a RepositoryCallback of a given kind.
 */
package app.alerts.create

import androidx.lifecycle.LiveData
import androidx.paging.toLiveData
import app.account.AccountRepository
import app.account.MapPostingsPagingSource
import app.account.TotalResultsSource
import app.auth2.Resource
import app.search.Filter
import com.elriren.realestate.common.vo.Multileads
import com.elriren.realestate.common.vo.Recommendations
import com.elriren.realestate.db.BSREPosting
import com.elriren.realestate.db.DevelopmentUnit

/**
 * The map's postings for a filter, in pages of 100 kept under the search URL: the boundary
 * callback loads the first page when none is stored and the next one as the map reaches the end.
 */
fun AccountRepository.getPostingsForMap(filter: Filter): PagedMapResource {
    // The URL is also the key of the stored rows, so each distinct query string gets its own set
    // of postings.
    val url = "https://api.realty.example/v3/postings?search.name=map&search.parameters=" + filter.toQueryString()
    val source = MapPostingsPagingSource(url, wsManager, db, appExecutors.networkIO, moshi, null)
    // Rows are read 100 per page. The source is both the boundary callback and the origin of the
    // load state and total count returned below.
    val data = db.postingDao().pagedMapPostings(url).toLiveData(100, boundaryCallback = source)
    return PagedMapResource(source.loadState, data, source.totalCount, TotalResultsSource(this))
}

// A posting's detail parts, each by the RepositoryCallback kind that fetches it.
@Suppress("UNCHECKED_CAST")
fun AccountRepository.getRecommendationsPosting(id: String) =
    RepositoryCallback(this, 0).apply(id) as LiveData<Resource<Recommendations>>

/**
 * The casts are unchecked, so a kind whose LiveData carries another type fails only where a value
 * is read as the named type.
 */
@Suppress("UNCHECKED_CAST")
fun AccountRepository.getMultileadsPosting(id: String) =
    RepositoryCallback(this, 1).apply(id) as LiveData<Resource<Multileads>>

@Suppress("UNCHECKED_CAST")
fun AccountRepository.getBsrePostingFromDb(id: String) =
    RepositoryCallback(this, 2).apply(id) as LiveData<Resource<BSREPosting>>

@Suppress("UNCHECKED_CAST")
fun AccountRepository.getDevelopmentUnits(id: String) =
    RepositoryCallback(this, 3).apply(id) as LiveData<Resource<List<DevelopmentUnit>>>
