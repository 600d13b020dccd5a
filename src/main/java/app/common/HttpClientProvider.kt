/*
 * Configures an OkHttp client builder with 60-second connect, read and write timeouts and no retry
 * on connection failure, and registers one logging interceptor on it twice. Each get() call
 * fetches the credentials and creates a new builder. It returns that builder itself, typed as Any.
 */
package app.common

import di.AppModule
import app.constants.AuthPreferences
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class HttpClientProvider(private val module: AppModule, val credentialsProvider: Provider<AuthPreferences>) :
    Provider<Any> {
    override fun get(): Any {
        val credential = credentialsProvider.get()
        val logging = HttpLoggingInterceptor()
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)

        // Both registrations share one interceptor instance, so the level set last, BASIC, applies
        // to both.
        logging.run { level = HttpLoggingInterceptor.Level.HEADERS }
        httpClient.addInterceptor(logging)
        logging.run { level = HttpLoggingInterceptor.Level.BASIC }
        httpClient.addInterceptor(logging)

        return httpClient
    }
}
