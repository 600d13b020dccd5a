/*
 * Holds process-wide labels of the current search, which analytics events read.
 */
package app.state

/**
 * Labels of the current search, kept for the analytics events that name it.
 */
object RoomLabelHolder {
    // Names of the room options shown so far.
    var labels: List<String> = emptyList()
    // The selected room range, e.g. "|1-3| hab.".
    var label: String? = null
    // The selected property types, joined with "-".
    var typesLabel: String = ""
    /**
     * summary is another name for typesLabel, so writing either one changes both.
     */
    var summary: String
        get() = typesLabel
        set(value) {
            typesLabel = value
        }
    // The location of the applied filter.
    var locationLabel: String = ""
}
