/*
 * Builds the objects used to talk to the server. The credential store sits over shared preferences
 * and Moshi. WsManager gets that store, the executors, the HTTP and Retrofit builders, a
 * DeviceRequest describing this device, and the API client credentials read from string resources.
 */
package di

import android.content.SharedPreferences
import android.os.Build
import app.auth2.WsManager
import app.base.AppExecutors
import app.constants.AuthPreferences
import app.constants.DeviceRequest
import com.elriren.realestate.REApp
import com.elriren.realestate.wimoveis.R
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The web services: the credential store and WsManager, through which every request goes.
 */
class ServicesModule {

    /**
     * Each call builds a new AuthPreferences over the given preferences and Moshi instance.
     */
    fun provideCredentialsProvider(sharedPrefs: SharedPreferences, moshi: Moshi) = AuthPreferences(sharedPrefs, moshi)

    /**
     * The device registers itself as this Android version and model, with the app version the
     * update check sends.
     */
    fun provideWsManager(
        app: REApp,
        credentialsProvider: AuthPreferences,
        moshi: Moshi,
        appExecutors: AppExecutors,
        httpClient: OkHttpClient.Builder,
        retrofitBuilder: Retrofit.Builder
    ) = WsManager(
        credentialsProvider, moshi, appExecutors, httpClient, retrofitBuilder,
        DeviceRequest(2, "ANDROID", Build.VERSION.SDK_INT.toString(), Build.MODEL, "7.4.2"),
        app.getString(R.string.api_client_id), app.getString(R.string.api_client_secret)
    )
}
