package mc

import app.auth2.WsManager
import app.base.AppExecutors
import com.squareup.moshi.Moshi

/**
 * Where the logged-in user's auto-login token comes from.
 */
class TokenLoginRepository(val wsManager: WsManager, val appExecutors: AppExecutors, val moshi: Moshi)
