package app.account

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.FirebaseEventTracker
import app.auth2.ApiResponse
import app.auth2.HttpMethod
import app.auth2.NetworkBoundResource
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.auth2.RetrofitNetworkResource
import app.auth2.WsManager
import app.base.AppExecutors
import app.constants.AuthPreferences
import app.listing.UserLiveData
import app.posting.PostingApi
import com.elriren.realestate.REApp
import com.elriren.realestate.common.vo.BSRELeadMessage
import com.elriren.realestate.common.vo.LeadType
import com.elriren.realestate.db.REDb
import com.elriren.realestate.db.User
import com.squareup.moshi.Moshi

class AccountRepository constructor(
    val app: REApp,
    val db: REDb,
    val appExecutors: AppExecutors, val wsManager: WsManager,
    val moshi: Moshi, val sharedPreferences: SharedPreferences,
    val credentialsProvider: AuthPreferences, val fbAnalytics: FirebaseEventTracker) {


    /**
     * POST marks the posting as favorite and DELETE unmarks it; the raw response body is passed
     * through unparsed.
     */
    fun setFavorite(id: String, favorite: Boolean) = object : NetworkOnlyResource<String>(appExecutors) {
        override fun createCall(): LiveData<ApiResponse<String>> {
            return wsManager.asLiveData(ParsedRequest("https://api.listings.example/v1/users/self/postings/$id/favorites", if (favorite) HttpMethod.POST else HttpMethod.DELETE, parser = { it }))
        }

        override fun saveCallResult(item: String?) {
        }
    }.fetch()

    /**
     * Returns the result of updateFavoriteState, while the cache and favorite updates run after it
     * on the same id.
     */
    fun updateLocalFavorite(id: String, favorite: Boolean) =
            db.postingDao().countPostings(id, favorite).apply {
                db.postingDao().countVisiblePostings(id, favorite)
                db.postingDao().countFavoritePostings(id, favorite)
            }

    fun getLastSearchTypeId(): String {
        // Falls back to an empty string when the key is missing or stored as null.
        return sharedPreferences.getString("last_filter_searchtype_id", "") ?: ""
    }

    fun sendLead(postingId: String, leadType: LeadType, message: String?) = object : RetrofitNetworkResource<BSRELeadMessage>(appExecutors) {
        override fun createCall(): MutableLiveData<ApiResponse<BSRELeadMessage>> {
            return wsManager.createService(PostingApi::class.java)
                    .postLead(leadType = leadType, postingId = postingId, message = message)
        }

        override fun saveCallResult(item: BSRELeadMessage?) {
        }
    }.fetch()

    /**
     * User data lives in shared preferences rather than the database, loaded through UserLiveData.
     */
    fun fetchUser() = object : NetworkBoundResource<User, User>(appExecutors) {
        override fun saveCallResult(item: User?) {
            // All six fields go into one editor, so they are written in a single apply; a null
            // user leaves the stored values untouched.
            if (item != null) sharedPreferences.edit().apply {
                putString("first_name", item.firstName)
                putString("last_name", item.lastName)
                putString("user_type", item.user_type)
                putString("email", item.email)
                putString("phone", item.phone)
                putString("cell_phone", item.cellPhone)
            }.apply()

        }

        // Fetches only when the stored email is empty or blank; a null user or null email throws
        // here.
        override fun shouldFetch(item: User?): Boolean {
            return item?.email!!.isEmpty() || item.email.isBlank()
        }

        override fun createCall(): LiveData<ApiResponse<User>> {
            return wsManager.asLiveData(ParsedRequest("https://api.listings.example/v1/users/me", parser = { moshi.adapter<User>(User::class.java).fromJson(it) }))
        }

        override fun loadFromDb(): LiveData<User> {
            return UserLiveData(sharedPreferences)
        }
    }.fetch()

    /**
     * Lead count defaults to zero when never stored.
     */
    fun getLeadCount() = sharedPreferences.getInt("cant_leads", 0)
    fun getEmail() = sharedPreferences.getString("email", null)
    /**
     * Each field is written with its own editor and apply, so the three writes are not grouped.
     */
    fun saveUserInfo(name: String, email: String, phone: String) {
        sharedPreferences.edit().putString("first_name", name).apply()
        sharedPreferences.edit().putString("email", email).apply()
        sharedPreferences.edit().putString("phone", phone).apply()
    }

    fun setShowLikeDialog(show: Boolean) {
        sharedPreferences.edit().putBoolean("show_dialog_like", show).apply()
    }

    fun shouldShowLikeDialog(): Boolean {
        // The like dialog shows by default until set otherwise.
        return sharedPreferences.getBoolean("show_dialog_like", true)
    }

    /**
     * Read then write is not atomic, so concurrent calls can lose an increment.
     */
    fun incrementLeadCount() {
        sharedPreferences.edit().putInt("cant_leads", getLeadCount() + 1).apply()
    }

    fun isLoggedIn(): Boolean {
        // A null or empty access token counts as logged out.
        return credentialsProvider.userAccessToken()?.isNotEmpty() == true
    }

    /**
     * The same services under the names the resources and screens use.
     */
    val database get() = db
    val webServiceManager get() = wsManager
    val preferences get() = sharedPreferences

    /**
     * The result count (and facets) of a filter, fetched without postings.
     */
    fun getCurrentFacets(filter: app.search.Filter) = PostingsSync(this, filter, appExecutors).result
}

/**
 * The posting screens' name for this repository.
 */
typealias ListingRepository = AccountRepository
