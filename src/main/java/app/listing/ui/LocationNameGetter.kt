/*
 * Function object that returns a BSRELocation's locationId as its text.
 */
package app.listing.ui

import com.elriren.realestate.db.BSRELocation

internal object LocationNameGetter : (BSRELocation) -> CharSequence {
    override fun invoke(location: BSRELocation) = location.locationId
}
