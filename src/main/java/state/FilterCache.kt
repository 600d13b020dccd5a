/*
 * One process-wide string starting at "NA"; all six other names delegate to it, so writing any
 * replaces the value for every reader.
 */
package state

/**
 * The names of the property types chosen in the filter forms ("NA" when none is chosen), sent
 * with the listing events.
 */
object FilterCache {
    var typeNames: String = "NA"

    var advertiserType by ::typeNames
    var selectedTypeNames by ::typeNames
    var typeName by ::typeNames
    var value by ::typeNames
    var source by ::typeNames
    var FILTERS by ::typeNames
}
