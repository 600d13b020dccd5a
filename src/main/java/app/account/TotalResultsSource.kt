/*
 * Usable wherever a () -> Unit refresh is expected, such as the refresh action of the map
 * resource.
 */
package app.account

/**
 * Refresh of a listing: drops the cached postings on the disk executor, so the paged list reloads
 * from the first page.
 */
class TotalResultsSource(val repository: AccountRepository) : () -> Unit {
    override fun invoke() {
        // Runs on diskIO because Room rejects database work on the main thread by default.
        repository.appExecutors.diskIO.execute { repository.db.postingDao().deleteAllPostings() }
    }
}
