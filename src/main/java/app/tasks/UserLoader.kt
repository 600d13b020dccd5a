/*
 * Builds a Catalog from the repository's database and shared preferences and hands it over with
 * postValue, which may be called from any thread.
 */
package app.tasks

import androidx.lifecycle.MutableLiveData
import app.listing.Catalog
import app.repository.AuthRepository

/**
 * Reads the catalog from the database and the preferences, and posts it to result.
 */
class UserLoader(val result: MutableLiveData<Catalog>, val repository: AuthRepository) : Runnable {
    override fun run() {
        // Nothing is caught here, so a failure while building the catalog leaves result unchanged.
        result.postValue(Catalog.fromDatabase(repository.database, repository.sharedPreferences))
    }
}
