/*
 * Builds one OkHttp client and one Retrofit per AuthMode, each with an interceptor that adds that
 * mode's Authorization and uuid headers. ParsedRequests go through executeWithAuthRetry, either
 * directly or via asLiveData, and end as an ApiResponse through the companion helpers, which
 * LiveDataCallAdapterFactory also uses. Registration and token renewal share the credentials in
 * AuthPreferences and are synchronized on this instance, so concurrent requests do them one at a
 * time. The auth calls themselves use the BASIC client, so they never trigger registration or
 * renewal.
 */
package app.auth2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.AuthApi
import app.base.AppExecutors
import app.constants.AuthPreferences
import app.constants.DeviceRequest
import app.network.BaseUrlInterceptor
import auth.AuthHeaders
import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import retrofit2.Retrofit

/**
 * The app's way to its API server, for ParsedRequests and for Retrofit services. Each request
 * carries the credential its AuthMode asks for. The device registers itself the first time it needs
 * a token, and a 401 renews the refused token (the user's through the refresh token, else the
 * client token) and tries once more.
 */
class WsManager(
    private val credentialsProvider: AuthPreferences,
    private val moshi: Moshi,
    private val appExecutors: AppExecutors,
    httpClient: OkHttpClient.Builder,
    retrofitBuilder: Retrofit.Builder,
    private val deviceRequest: DeviceRequest,
    private val clientId: String,
    private val clientSecret: String
) {
    /**
     * build().newBuilder() gives each mode its own copy, so the interceptors added here do not
     * pile up on the shared builder across modes. BaseUrlInterceptor runs before AuthInterceptor.
     */
    private val clients = AuthMode.values().associateWith { authMode ->
        httpClient.build().newBuilder()
            .addInterceptor(BaseUrlInterceptor())
            .addInterceptor(AuthInterceptor(authMode))
            .build()
    }

    /**
     * Each Retrofit is built from the same builder, with its mode's client set just before build.
     */
    private val retrofits = clients.mapValues { retrofitBuilder.client(it.value).build() }

    /**
     * Uses BASIC because the interceptor never renews for that mode, so a refused auth call cannot
     * recurse into renewal.
     */
    private val authApi = retrofits.getValue(AuthMode.BASIC).create(AuthApi::class.java)

    fun <T> createService(service: Class<T>, authMode: AuthMode = AuthMode.USER): T {
        return retrofits.getValue(authMode).create(service)
    }

    /**
     * The request runs on the network executor once the LiveData becomes active, and its response
     * is posted once.
     */
    fun <T> asLiveData(request: ParsedRequest<T>): LiveData<ApiResponse<T>> {
        return object : MutableLiveData<ApiResponse<T>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                // Guards against running the request again when the LiveData becomes active a
                // second time.
                if (started.compareAndSet(false, true)) {
                    appExecutors.networkIO.execute { postValue(executeWithAuthRetry(request)) }
                }
            }
        }
    }

    /**
     * Runs the request on the calling thread, so never call it on the main one.
     */
    fun <T> executeWithAuthRetry(request: ParsedRequest<T>): ApiResponse<T> {
        val httpRequest = Request.Builder()
            .url(request.url)
            .method(request.method.name, requestBody(request))
            .build()
        return try {
            // use closes the response after its body is read. Only an IOException becomes a
            // failure; other exceptions reach the caller.
            clients.getValue(request.authType).newCall(httpRequest).execute().use {
                toApiResponse(request.url, it.code, it.body?.string(), it.message, request.parser)
            }
        } catch (e: IOException) {
            failure(request.url, e)
        }
    }

    private fun requestBody(request: ParsedRequest<*>): RequestBody? {
        val body = request.body
        return when {
            // OkHttp allows no body on GET and requires one on POST, PUT and PATCH, so those get
            // an empty body when there is none, and DELETE gets none.
            body == null -> if (request.method == HttpMethod.GET || request.method == HttpMethod.DELETE) null else ByteArray(0).toRequestBody()
            // FORM_DATA expects the body to be a Map, and each key and value is sent through
            // toString.
            request.bodyFormat == BodyEncoding.FORM_DATA -> FormBody.Builder().apply {
                (body as Map<*, *>).forEach { (key, value) -> add(key.toString(), value.toString()) }
            }.build()
            else -> moshi.adapter(Any::class.java).toJson(body).toRequestBody(JSON)
        }
    }

    private inner class AuthInterceptor(private val authMode: AuthMode) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val authorization = authorization(authMode)
            val response = chain.proceed(authorize(chain.request(), authorization))
            // The response is passed on untouched unless a 401 came back with a header that was
            // sent, for a mode that can be renewed.
            if (response.code != 401 || authorization == null || authMode == AuthMode.BASIC) {
                return response
            }
            // The refused response is closed so its connection is released before the request is
            // sent again.
            response.close()
            renewToken(authorization)
            // The header is read afresh, so the retry carries whatever token renewal saved; a
            // second 401 is returned as it is.
            return chain.proceed(authorize(chain.request(), authorization(authMode)))
        }
    }

    private fun authorize(request: Request, authorization: String?): Request {
        val builder = request.newBuilder()
        authorization?.let { builder.header("Authorization", it) }
        credentialsProvider.getAppUuid()?.let { builder.header("uuid", it) }
        return builder.build()
    }

    /**
     * The Authorization header for the mode; null while the device could not register.
     */
    private fun authorization(authMode: AuthMode): String? = when {
        authMode == AuthMode.BASIC -> Credentials.basic(clientId, clientSecret)
        // For USER and CLIENT, this first registers the device if needed; a null uuid sends the
        // request with no Authorization.
        registeredUuid() == null -> null
        authMode == AuthMode.CLIENT -> "Bearer ${credentialsProvider.clientAccessToken}"
        else -> AuthHeaders(credentialsProvider).authorization
    }

    /**
     * Registers the device when it has no client token yet, and gives its uuid.
     */
    @Synchronized
    private fun registeredUuid(): String? {
        // Because this check runs inside the lock, a caller that waited here finds the token
        // already saved and does not register again. A failed registration saves nothing, so the
        // next request tries again.
        if (credentialsProvider.clientAccessToken == null) {
            authApi.register(deviceRequest).execute().body()?.let {
                credentialsProvider.saveClientCredentials(it.uuid.uuid, it.oauth.accessToken)
            }
        }
        return credentialsProvider.getAppUuid()
    }

    /**
     * Renews the token the server refused, unless another call has renewed it meanwhile.
     */
    @Synchronized
    private fun renewToken(refused: String) {
        val refreshToken = credentialsProvider.getUserRefreshToken()
        // Compares the refused header with the current ones. If another call already renewed,
        // neither matches, nothing is done, and the retry uses the new token. For example, two
        // calls are refused with Bearer A: the first saves B, and the second finds Bearer B stored
        // and skips.
        when (refused) {
            "Bearer ${credentialsProvider.userAccessToken}" -> if (!refreshToken.isNullOrEmpty()) {
                // Without a refresh token the user token is left as it is, so the retry sends the
                // same token.
                authApi.refreshToken(refreshToken).execute().body()?.let { credentialsProvider.saveCredential(it) }
            }
            "Bearer ${credentialsProvider.clientAccessToken}" -> authApi.token().execute().body()?.let {
                // Only the client access token is replaced; the uuid is kept.
                credentialsProvider.saveClientCredentials(credentialsProvider.getAppUuid(), it.accessToken)
            }
        }
    }

    companion object {
        private val JSON = "application/json; charset=UTF-8".toMediaType()

        /**
         * The parser runs only on the body of a 2xx response.
         */
        fun <T> toApiResponse(url: String, code: Int, body: String?, message: String?, parser: (String) -> T?): ApiResponse<T> {
            return ApiResponse(code, body, message = message, parser = parser).apply { debugUrl = url }
        }

        /**
         * No answer at all: a timeout reads as 408 (slow network), anything else as 404 (offline).
         */
        fun <T> failure(url: String, e: IOException): ApiResponse<T> {
            val code = if (e is SocketTimeoutException) 408 else 404
            // The parser returns null, because there is no body to parse.
            return ApiResponse<T>(code, null, message = e.message, parser = { null }).apply { debugUrl = url }
        }
    }
}
