/*
 * Holds one area range filter: an optional unit id, optional bounds and an area type.
 */
package app.search

import com.elriren.realestate.listing.vo.AreaType

data class AreaFilter(val unitId: String?, val from: Int?, val to: Int?, val type: AreaType) {
    override fun toString(): String {
        return "AreaFilter(unitId=$unitId, from=$from$to, type=$type)"
    }
}
