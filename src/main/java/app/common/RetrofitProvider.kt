/*
 * Returns a Retrofit.Builder set to a fixed base URL, with the holder's Moshi instance and a
 * LiveData call adapter.
 */
package app.common

import app.auth2.LiveDataCallAdapterFactory
import app.auth2.ResponseConverterFactory
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitProvider(private val moshiHolder: MoshiHolder) : Provider<Any> {
    override fun get() = Retrofit.Builder()
        .baseUrl("https://api.example/")
        .addConverterFactory(ResponseConverterFactory())
        .addConverterFactory(MoshiConverterFactory.create(moshiHolder.moshi))
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
}
