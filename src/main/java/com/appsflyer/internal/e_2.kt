/*
 * Exposes BundleFactory.create to Java and Kotlin callers as e_2.a.
 */
package com.appsflyer.internal

import android.os.Bundle
import util.BundleFactory

/**
 * The app's bundle helper under the name its callers use: a(key, value, key, value, ...) gives the
 * same Bundle as BundleFactory.create.
 */
object e_2 {
    /**
     * The varargs are spread through unchanged, so keys and values must alternate.
     */
    @JvmStatic
    fun a(vararg keysAndValues: Any?): Bundle = BundleFactory.create(*keysAndValues)
}
