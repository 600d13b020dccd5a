/*
 * Firebase messaging service that takes its dependencies from the application's Dagger injector
 * before the base onCreate runs. It then forwards each refreshed push token to sendToken on a
 * background coroutine. The lateinit fields stay unset until onCreate has injected them.
 */
package com.elriren.realestate.fcm

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.squareup.moshi.Moshi
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.HasServiceInjector
import app.auth2.WsManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import dagger.internal.Preconditions

class RENewFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var sharedPreferences: SharedPreferences

    lateinit var repository: WsManager

    lateinit var moshi: Moshi

    override fun onCreate() {
        val app: Application = this.application
        // Prefers HasAndroidInjector and falls back to HasServiceInjector, and any other
        // application type aborts creation.
        val injector: AndroidInjector<Any>? = if (app is HasAndroidInjector) {
            app.androidInjector()
        } else if (app is HasServiceInjector) {
            @Suppress("UNCHECKED_CAST")
            (app.serviceInjector() as AndroidInjector<Any>?)
        } else {
            throw RuntimeException(String.format("%s does not implement %s or %s", app.javaClass.canonicalName, HasAndroidInjector::class.java.canonicalName, HasServiceInjector::class.java.canonicalName))
        }
        val message = if (app is HasAndroidInjector) "%s.androidInjector() returned null" else "%s.serviceInjector() returned null"
        // The message names whichever injector method was used, formatted with the application
        // class.
        Preconditions.checkNotNull(injector, message, app.javaClass)
        injector!!.inject(this)

        super.onCreate()
    }

    override fun onNewToken(token: String) {
        Log.d("RENewFirebaseMessagingService", "Refreshed token: $token")
        // Runs sendToken in a coroutine so the callback returns without waiting for it.
        GlobalScope.launch {
            sendToken(token, this@RENewFirebaseMessagingService)
        }
    }
}
