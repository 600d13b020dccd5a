/*
 * Holds an optional key, text and URL together, with data-class equality and copying.
 */
package app.listing

data class ItemValue(
    val key: String?, val text: String?, val url: String?
)
