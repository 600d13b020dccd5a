/*
 * Returns its input string unchanged, for any place that needs a String-to-String function.
 */
package app.account

object IdentityStringMapper : Function1<String, String> {
    override fun invoke(s: String): String {
        return s
    }
}
