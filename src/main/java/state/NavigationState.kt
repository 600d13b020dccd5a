/*
 * One process-wide string, empty until a screen sets its section.
 */
package state

/**
 * The bottom bar section the user is in ("Buscar" on the listing).
 */
object NavigationState {
    var currentSection: String = ""
}
