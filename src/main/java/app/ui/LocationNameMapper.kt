/*
 * Maps a BSRELocation to its name wherever a one-argument function is expected.
 */
package app.ui

import com.elriren.realestate.db.BSRELocation

object LocationNameMapper : Function1<BSRELocation, String> {
    override fun invoke(location: BSRELocation) = location.name
}
