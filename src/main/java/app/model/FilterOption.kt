/*
 * Gives filter options a common id and display name.
 */
package app.model

/**
 * Something the user can pick in a filter list (a type, a feature, a location), by id and name.
 */
interface FilterOption {
    val id: String
    val name: String
}
