/*
 * Adapts a property type, with its selection state and result count, to the ListItem row contract.
 * Key and name come from the type. The row offers sub-items only when the type's sub-type list is
 * neither null nor empty.
 */
package app.search2

import com.elriren.realestate.db.RealEstateType

data class ListItemRealEstateType(val realEstateType: RealEstateType,
                                  val selected: Boolean,
                                  val count: Int,
                                  override val highlight: String? = null) : ListItem() {
    override val key: String
        get() = realEstateType.id

    override val isSelected: Boolean
        get() = selected

    override val hasSubItems: Boolean
        get() = !realEstateType.realEstateSubTypes.isNullOrEmpty()

    override val displayName: String
        get() = realEstateType.name

    /**
     * Only a positive count gets a label, so 12 shows "12" while 0 or a negative count shows
     * nothing.
     */
    override val countLabel: String?
        get() = if (count > 0) count.toString() else null

    override fun toString(): String =
        "ListItem(realEstateType=$realEstateType, selected=$selected, count=$count, highlight=$highlight)"
}
