/*
 * A reusable function object that returns true only for zero-length strings.
 */
package app.repository

object IsEmptyStringPredicate: (String) -> Boolean {
    override fun invoke(value: String) = value.isEmpty()
}
