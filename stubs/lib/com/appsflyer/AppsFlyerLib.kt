// Stand-in for the AppsFlyer SDK (ads attribution, a service not rebuilt here): keeps what the app hands it, sends nothing.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {
    /** The events handed to logEvent, in order: name and values. */
    val loggedEvents = mutableListOf<Pair<String, Map<String, Any?>?>>()
    var devKey: String? = null
        private set
    var started = false
        private set

    /**
     * These switches and init's listener do nothing here; the real SDK applies them and calls the
     * listener.
     */
    fun setCollectIMEI(collect: Boolean) {}
    fun setCollectAndroidID(collect: Boolean) {}
    fun setCollectOaid(collect: Boolean) {}
    fun setDisableAdvertisingIdentifiers(disable: Boolean) {}
    fun anonymizeUser(anonymize: Boolean) {}

    fun init(key: String, listener: Any?, context: Context): AppsFlyerLib {
        devKey = key
        return this
    }

    fun start(context: Context) {
        started = true
    }

    fun logEvent(context: Context, name: String, values: Map<String, Any?>?) {
        loggedEvents += name to values
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance() = instance
    }
}
