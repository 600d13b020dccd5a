// Stands in for Firebase Analytics: keeps the logged events and the user properties in memory instead of uploading them.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor(private val app: Context) {

    /** One logged event, with the user properties that were in force when it was logged. */
    data class Event(val name: String, val params: Bundle?, val userProperties: Map<String, String>)

    private val events = mutableListOf<Event>()
    private val properties = linkedMapOf<String, String>()

    val loggedEvents: List<Event>
        get() = synchronized(this) { events.toList() }

    val userProperties: Map<String, String>
        get() = synchronized(this) { properties.toMap() }

    fun logEvent(name: String, params: Bundle?) = synchronized(this) {
        // Names and values are kept whatever their length; Firebase Analytics rejects those past
        // its limits.
        events.add(Event(name, params?.let { Bundle(it) }, properties.toMap()))
        Unit
    }

    /** A null value clears the property. */
    fun setUserProperty(name: String, value: String?) = synchronized(this) {
        if (value == null) properties.remove(name) else properties[name] = value
        Unit
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        /** One instance for each application. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics =
            instance?.takeIf { it.app === context.applicationContext }
                ?: FirebaseAnalytics(context.applicationContext).also { instance = it }
    }
}
