/*
 * Adapts a property sub-type to the ListItem row contract, keyed and named by the sub-type, and
 * never reports sub-items or a count label. The highlight defaults to null.
 */
package app.search2

import com.elriren.realestate.db.RealEstateSubType

data class ListItemRealEstateSubType(val realEstateSubType: RealEstateSubType,
                                     val selected: Boolean,
                                     override val highlight: String? = null) : ListItem() {
    override val key: String
        get() = realEstateSubType.id

    override val isSelected: Boolean
        get() = selected

    override val hasSubItems: Boolean
        get() = false

    override val displayName: String
        get() = realEstateSubType.name

    override val countLabel: String?
        get() = null

    /**
     * The printout leaves out the derived properties and uses the ListItemSubType label.
     */
    override fun toString(): String =
        "ListItemSubType(realEstateSubType=$realEstateSubType, selected=$selected, highlight=$highlight)"
}
