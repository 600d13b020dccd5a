/*
 * Builds the pension list rows from a catalog feature.
 */
package app.search2

import com.elriren.realestate.db.Feature

/**
 * Turns the catalog's pension feature into the rows of the pension list, one per value; a missing
 * feature gives no rows.
 */
class PensionMapper {

    /**
     * A null feature, specification or values list gives an empty list. Otherwise the rows keep
     * the values' order, each built with false.
     */
    fun mapFeature(feature: Feature?): List<ListItemPension> =
        feature?.specification?.values?.map { ListItemPension(it, false) }.orEmpty()
}
