/*
 * Builds a single shared Retrofit instance using Moshi with Kotlin reflection support and an
 * OkHttp client that runs BaseUrlInterceptor.
 */
package app.network

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as b_2
import app.auth2.ResponseConverterFactory
import retrofit2.Retrofit as d0_2
import retrofit2.converter.moshi.MoshiConverterFactory as a_2
import com.squareup.moshi.Moshi as e0_2
import okhttp3.OkHttpClient

object RetrofitClient {
    val moshi: e0_2 = e0_2.Builder()
        .apply { add(b_2()) }.build()

    // both factories go to the converter factory list
    val retrofit: d0_2 = d0_2.Builder()
        .apply {
            baseUrl("https://api.realestate.example/")
            client(OkHttpClient.Builder().addInterceptor(BaseUrlInterceptor()).build())
            // Retrofit tries converter factories in the order added, so ResponseConverterFactory
            // gets first pick at each type before Moshi.
            addConverterFactory(ResponseConverterFactory())
            addConverterFactory(a_2.create(moshi))
        }
        .build()
}
