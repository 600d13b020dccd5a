/*
 * Function object returning a BSRELocation's name, usable as (BSRELocation) -> String.
 */
package app.account

import com.elriren.realestate.db.BSRELocation

object LocationNameMapper : (BSRELocation) -> String {
    override fun invoke(location: BSRELocation): String = location.name
}
