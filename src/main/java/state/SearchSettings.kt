/*
 * Process-wide strings, all empty at start; FilterLabels reads them on every access, so a new
 * value shows up in the next event.
 */
package state

/**
 * The names of the options chosen in the filter forms, one per feature category, and the name of
 * the searched location; they are sent with the filter events.
 */
object SearchSettings {
    /** Category 4, general features. */
    var floorFeature: String = ""

    /** Category 3, exterior features. */
    var ageFeature: String = ""

    /** Category 12, amenities. */
    var roomsFeature: String = ""

    /** Category 2, room types. */
    var petsFeature: String = ""

    /** Category 1, services. */
    var priceFeature: String = ""

    /**
     * These three feed FilterLabels' antiquity, multimedia and location labels.
     */
    var ageRanges: String = ""
    var multimedia: String = ""
    var locationName: String = ""
}
