// Stands in for the Xiaomi GetApps install-referrer listener that AppsFlyer's classes name; with no GetApps client here, AppsFlyer skips that referrer.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}
