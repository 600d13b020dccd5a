/*
 * Formats a location as its name with surrounding whitespace trimmed.
 */
package app.model

import com.elriren.realestate.db.BSRELocation

object LocationNameFormatter : (BSRELocation) -> String {
    override fun invoke(hint: BSRELocation): String {
        return hint.name.trim()
    }
}
