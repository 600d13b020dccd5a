/*
 * A function object that returns a BSRELocation's name, usable wherever a mapper function is
 * expected.
 */
package app.search

import com.elriren.realestate.db.BSRELocation

object LocationNameMapper : (BSRELocation) -> String {
    override fun invoke(location: BSRELocation): String {
        return location.name
    }
}
