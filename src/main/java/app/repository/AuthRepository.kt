package app.repository

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Resource
import app.auth2.WsManager
import app.base.AppExecutors
import app.constants.AuthPreferences
import com.squareup.moshi.Moshi as JsonAdapters
import app.listing.Catalog
import app.tasks.UserLoader
import com.elriren.realestate.db.REDb

class AuthRepository
constructor(
        val db: REDb,
        val wsManager: WsManager, val appExecutors: AppExecutors,
        val credentialsProvider: AuthPreferences,
        val sharedPreferences: SharedPreferences,
        val moshi: JsonAdapters
) {

    // Returns at once with an empty LiveData; UserLoader fills it later on the disk IO executor.
    fun loadUser(): LiveData<Catalog> {
        val result = MutableLiveData<Catalog>()
        appExecutors.diskIO.execute(UserLoader(result, this))
        return result
    }

    /**
     * The catalog from the database, fetched again from the server first when forceRefresh.
     */
    fun getCatalog(forceRefresh: Boolean): LiveData<Resource<Catalog>> =
        CatalogSyncResource(this, forceRefresh, appExecutors).result

    // The name the resources read the database by.
    val database get() = db

    /**
     * The features of one feature category, from the catalog tables.
     */
    fun getFeaturesByCategory(categoryId: String) = db.realEstateDao().getFeaturesLiveByType(categoryId)



}
