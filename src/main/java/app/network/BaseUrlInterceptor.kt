/*
 * Rewrites each outgoing request's URL onto a configurable server before it is sent.
 */
package app.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to the API server named by the system property "realestate.api.url"
 * (default http://127.0.0.1:8080/). The hosts in the code are placeholders, so only the path and
 * query of a request are kept; scheme, host and port come from the setting, and its path goes
 * before the request's.
 */
class BaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on every request, so changing the property affects the next call.
        val base = System.getProperty(PROPERTY, DEFAULT).toHttpUrl()
        val url = chain.request().url
        // Query and fragment are kept. A base path "/api/" with request path "/postings" gives
        // "/api/postings"; the default base path "/" leaves "/postings" as is.
        val target = url.newBuilder().scheme(base.scheme).host(base.host).port(base.port)
            .encodedPath(base.encodedPath.removeSuffix("/") + url.encodedPath)
            .build()
        return chain.proceed(chain.request().newBuilder().url(target).build())
    }

    companion object {
        const val PROPERTY = "realestate.api.url"
        const val DEFAULT = "http://127.0.0.1:8080/"
    }
}
