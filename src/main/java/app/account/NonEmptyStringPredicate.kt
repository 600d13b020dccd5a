/*
 * Predicate that is true for any string of one or more characters, whitespace included.
 */
package app.account

object NonEmptyStringPredicate : (String) -> Boolean {
    override fun invoke(p1: String): Boolean {
        return p1.isNotEmpty()
    }
}
