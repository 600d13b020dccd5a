/*
 * Sorts property types by where their ids appear in a reference list.
 */
package app.ui

import com.elriren.realestate.db.RealEstateType

/**
 * Orders property types as their ids appear in the given list; ids not in it go first, in their
 * original order.
 */
class IndexComparator(private val ids: List<String>) : Comparator<RealEstateType?> {
    /**
     * indexOf gives -1 for an unlisted id or a null type, so those come before every listed id.
     */
    override fun compare(first: RealEstateType?, second: RealEstateType?): Int =
        ids.indexOf(first?.id).compareTo(ids.indexOf(second?.id))
}
