package app.listing.ui

import app.account.AccountRepository

/**
 * Run on the disk executor when filters are applied: keeps the applied search among the recent
 * ones.
 */
class RefreshTask(private val repository: AccountRepository) : Runnable {
    override fun run() {
        repository.saveRecentFilters()
    }
}
