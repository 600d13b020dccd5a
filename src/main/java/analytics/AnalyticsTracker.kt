/*
 * Holds, as shared mutable state, the operation id of the last filter form built, plus the
 * property type labels that each operation's selector shows.
 */
package analytics

/**
 * The operation of the filter form shown and the property types that the property type selector
 * shows for each operation, in button order. A button's label must be the catalog's name of its type: the
 * selector tags each button with the id of the catalog type that has that name.
 */
object AnalyticsTracker {
    /**
     * The operation whose filter form is shown ("1" sale, "2" rent, "3" traspaso, "4" temporary,
     * "5" development, "6" auction, "7" remate), set by the forms when they are built; null until
     * then, which shows the default list.
     */
    @JvmField
    var siteId: String? = null

    // The forms set it under these names.
    @JvmStatic
    fun track(operationId: String) {
        // All three entry points end here, and each call overwrites the earlier id, so the form
        // built last wins.
        siteId = operationId
    }

    @JvmStatic
    fun logGlobalEvent(operationId: String) = track(operationId)

    @JvmStatic
    fun setCfgVariant(operationId: String) = track(operationId)

    /**
     * These are the button order and labels for every operation, so renaming one also means
     * renaming the catalog type it must match.
     */
    @JvmField
    val defaultPropertyTypes: List<String> = listOf("Apartamento", "Casa", "Terreno", "Sala comercial", "Galpão")

    // The forms of the other operations offer the same types in this build.
    @JvmField
    val propertyTypesSite2: List<String> = defaultPropertyTypes
    /**
     * These six lists are the very same List instance as defaultPropertyTypes, not copies, so
     * every operation offers the same five labels.
     */
    @JvmField
    val propertyTypesSite3: List<String> = defaultPropertyTypes
    @JvmField
    val propertyTypesSite4: List<String> = defaultPropertyTypes
    @JvmField
    val propertyTypesSite5: List<String> = defaultPropertyTypes
    @JvmField
    val propertyTypesSite6: List<String> = defaultPropertyTypes
    @JvmField
    val propertyTypesSite7: List<String> = defaultPropertyTypes
}
