package app.search2

/**
 * Common shape of a selectable list row; key identifies the row, countLabel is null when no count
 * is shown.
 */
sealed class ListItem {
    abstract val key: String
    abstract val highlight: String?
    abstract val isSelected: Boolean
    abstract val hasSubItems: Boolean
    abstract val displayName: String
    abstract val countLabel: String?
}

/**
 * The name the property types list observer uses for its rows.
 */
typealias RealEstateTypeOption = ListItem
