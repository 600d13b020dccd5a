/*
 * The first nine are getters evaluated on every read, so they report the forms' latest choice and
 * cannot be assigned; the other thirteen are plain fields.
 */
package state

/**
 * The value sent with each filter event, by filter. The ones the forms record come from
 * SearchSettings and FilterCache; the others are empty.
 */
object FilterLabels {
    val SEARCH_LOCATION get() = SearchSettings.locationName
    val SEARCH_PROPERTY get() = FilterCache.typeNames
    val SEARCH_GENERAL get() = SearchSettings.floorFeature
    /**
     * These follow SearchSettings' categories: exterior to EXTERIORES, amenities to AMENIDADES,
     * room types to TIPOAMBIENTES, services to SEARCH_SERVICE.
     */
    val EXTERIORES get() = SearchSettings.ageFeature
    val AMENIDADES get() = SearchSettings.roomsFeature
    val TIPOAMBIENTES get() = SearchSettings.petsFeature
    val SEARCH_SERVICE get() = SearchSettings.priceFeature
    val SEARCH_ANTIQUILITY get() = SearchSettings.ageRanges
    val SEARCH_MULTIMEDIA get() = SearchSettings.multimedia

    /**
     * Empty at start; nothing in this object writes them.
     */
    var SEARCH_OPERATION: String = ""
    var ROOM_FILTER: String = ""
    var BEDROOM_FILTER: String = ""
    var BATHROOM_FILTER: String = ""
    var GARAGE: String = ""
    var TOTALSURFACE_FILTER: String = ""
    var CALCULATESURFACE: String = ""
    var SEARCH_PRICE: String = ""
    var SEARCH_EXPENSE: String = ""
    var ANUNCIANTE: String = ""
    var MASCOTAS: String = ""
    var CONTACTO: String = ""
    var PROPERTY_CONSTRUCCION: String = ""
}
