package util

/**
 * Number helpers for values that may be missing.
 */
object NumberUtils {
    /** The value, or the default when there is none. */
    @JvmStatic
    fun orDefault(value: Int?, default: Int): Int = value ?: default
}
