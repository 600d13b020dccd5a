/*
 * Pairs arguments in twos: create("id", 5) puts Int 5 under "id"; an odd count or a non-String key
 * throws.
 */
package util

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Builds a Bundle from alternating keys and values, each value put under its own type.
 */
object BundleFactory {
    @JvmStatic
    fun create(vararg keysAndValues: Any?): Bundle =
        bundleOf(*keysAndValues.toList().chunked(2) { it[0] as String to it[1] }.toTypedArray())
}
