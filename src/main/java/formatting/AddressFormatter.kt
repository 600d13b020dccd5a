package formatting

/** Joins a posting's street and location texts for the detail's map row. */
object AddressFormatter {

    /**
     * The location text comes from formatFullName(true), so it starts with ", " and follows the street:
     * ("Rua A 12", ", Centro, Rio") gives "Rua A 12, Centro, Rio". Without a street the location stands alone ("Centro, Rio").
     */
    fun format(address: String?, location: String?): String =
        if (!address.isNullOrEmpty()) address + location.orEmpty() else location.orEmpty().removePrefix(", ")
}
