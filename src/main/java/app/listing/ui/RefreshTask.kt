/*
 * Wraps one database call, clearing the posting cache, in a Runnable for an executor.
 */
package app.listing.ui

import app.account.AccountRepository

/**
 * Run on the disk executor when filters are applied: drops the cached listing pages, so the
 * applied search loads afresh. (The search joins the recent ones once it has results, in
 * LocationFilterAction.)
 */
class RefreshTask(private val repository: AccountRepository) : Runnable {
    override fun run() {
        repository.db.postingDao().clearCache()
    }
}
