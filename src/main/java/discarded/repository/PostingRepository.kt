/*
 * Sends discard and undo requests with auth headers from the credential store, and keeps a discard
 * counter in that store's preferences. savePosting runs only the blocking call on the IO
 * dispatcher. It then either updates the counter, or records the HTTP code and tells the listener.
 * clear resets the recorded code.
 */
package discarded.repository

import app.constants.AuthPreferences
import app.network.DiscardedPostingsApi
import auth.AuthHeaders
import discarded.viewmodel.DiscardedPostingsActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Puts postings on and takes them off the user's discarded list on the server.
 */
class PostingRepository(
    private val service: DiscardedPostingsApi,
    private val credentialsProvider: AuthPreferences
) {

    /**
     * Takes the posting off the discarded list.
     */
    suspend fun deletePosting(id: String) = withContext(Dispatchers.IO) {
        val headers = AuthHeaders(credentialsProvider)
        // execute blocks, which is why it runs inside withContext(Dispatchers.IO). The Retrofit
        // response is returned to the caller as it is, whatever its status.
        service.removeDiscardedPosting(headers.authorization, headers.userId, id).execute()
    }

    /**
     * The HTTP code of the last discard the server refused, until clear.
     */
    var lastErrorCode: Int? = null
        private set

    /**
     * Discards the posting; an answer other than 2xx goes to the listener with its HTTP code, a
     * 2xx one counts as one more discarded posting.
     */
    suspend fun savePosting(id: String, listener: DiscardedPostingsActions) {
        val response = withContext(Dispatchers.IO) {
            val headers = AuthHeaders(credentialsProvider)
            service.discardPosting(headers.authorization, headers.userId, id).execute()
        }
        if (response.isSuccessful) {
            // The count is read, then written back one higher, so 3 becomes 4. apply saves it in
            // the background.
            credentialsProvider.prefs.edit().putInt(DISCARDED_COUNT, count() + 1).apply()
        } else {
            // The code is stored before the listener runs, so the listener can read lastErrorCode.
            // An exception from execute skips both branches and propagates to the caller.
            lastErrorCode = response.code()
            listener.onHttpError(response.code())
        }
    }

    /**
     * How many postings the user has discarded from this device.
     */
    fun count(): Int = credentialsProvider.prefs.getInt(DISCARDED_COUNT, 0)

    /**
     * Forgets the last refused discard.
     */
    fun clear() {
        lastErrorCode = null
    }

    companion object {
        private const val DISCARDED_COUNT = "discarded_postings_count"
    }
}
