/*
 * Holds an optional link and applink flag, printed as "Applink(link)" or just "Unclassified".
 */
package app.download

class AppLinkInfo(
    val link: String?,
    val applink: Boolean
) {
    override fun toString(): String {
        val type = if (applink) "Applink" else "Unclassified"
        return if (link != null) "$type($link)" else type
    }
}
