/*
 * Pairs a pension feature value with a mutable selection flag.
 */
package app.search2

import com.elriren.realestate.db.FeatureSpecificationValue

data class ListItemPension(val pension: FeatureSpecificationValue, var selected: Boolean)
