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
        service.removeDiscardedPosting(headers.authorization, headers.userId, id).execute()
    }

    /**
     * Discards the posting; an answer other than 2xx goes to the listener with its HTTP code.
     */
    suspend fun savePosting(id: String, listener: DiscardedPostingsActions) {
        val response = withContext(Dispatchers.IO) {
            val headers = AuthHeaders(credentialsProvider)
            service.discardPosting(headers.authorization, headers.userId, id).execute()
        }
        if (!response.isSuccessful) listener.onHttpError(response.code())
    }
}
