/*
 * Supplies networking objects for injection and picks what to return by the providerId fixed at
 * construction. Id 0 yields a Moshi instance with Kotlin reflection support, and any other id
 * yields an OkHttp client. Each get() call asks the module again, so nothing is cached in this
 * class.
 */
package app.common

import di.AppModule
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class NetworkProvidersFactory(
    private val module: AppModule,
    private val providerId: Int
) : Provider<Any> {
    override fun get(): Any {
        // Every id other than 0, including negative ones, falls into else and returns a client
        // instead of an error.
        return when (providerId) {
            0 -> module.provideMoshi()
            else -> provideUrlFactory()
        }
    }

    private fun provideUrlFactory() = module.provideClientService()
}

private fun AppModule.provideMoshi(): Moshi {
    return Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
}

/**
 * Each call builds a separate client with 60-second connect, read and write timeouts, basic
 * request logging, and no retry after a connection failure.
 */
private fun AppModule.provideClientService(): OkHttpClient {
    return OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
        )
        .retryOnConnectionFailure(false)
        .build()
}
