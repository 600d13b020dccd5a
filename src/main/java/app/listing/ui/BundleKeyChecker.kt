/*
 * Checks a Bundle for a key after pointing the bundle's class loader at a given class's loader.
 */
package app.listing.ui

import android.os.Bundle

object BundleKeyChecker {
    fun hasArgument(
        bundle: Bundle,
        bundleClass: String,
        bundleClassReference: Class<*>,
        key: String
    ): Boolean {
        bundle.classLoader = bundleClassReference.classLoader
        return bundle.containsKey(key)
    }
}
