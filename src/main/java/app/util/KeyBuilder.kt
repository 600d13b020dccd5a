/*
 * Concatenates a prefix and a value into one string.
 */
package app.util

/**
 * Joins a key prefix and a value into one string, such as a preference key or a URL.
 */
object KeyBuilder {
    /**
     * A null value appends the text "null", so build("k_", null) gives "k_null".
     */
    @JvmStatic
    fun build(prefix: String, value: Any?): String = prefix + value
}
