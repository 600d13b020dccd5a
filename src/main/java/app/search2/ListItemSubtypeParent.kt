/*
 * Row that stands for a property type as the heading over its sub-types. It is keyed by the type's
 * id but shows the given title, and has no highlight, count or sub-items.
 */
package app.search2

import com.elriren.realestate.db.RealEstateType

data class ListItemSubtypeParent(val realEstateType: RealEstateType, val selected: Boolean, val title: String) :
    ListItem() {
    override val key: String
        get() = realEstateType.id

    override val isSelected: Boolean
        get() = selected

    override val hasSubItems: Boolean
        get() = false

    override val displayName: String
        get() = title

    override val countLabel: String?
        get() = null

    override val highlight: String?
        get() = null
}
