// Stands in for Firebase Crashlytics: keeps the custom keys that crash reports would carry in memory.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    private val keys = linkedMapOf<String, String>()

    val customKeys: Map<String, String>
        get() = synchronized(this) { keys.toMap() }

    fun setCustomKey(key: String, value: String) = synchronized(this) {
        // Unbounded here; Crashlytics keeps at most 64 custom keys.
        keys[key] = value
        Unit
    }

    fun setCustomKey(key: String, value: Boolean) = setCustomKey(key, value.toString())

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
