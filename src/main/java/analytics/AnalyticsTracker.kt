package analytics

/**
 * The site this build serves and the property types that the property type selector shows for
 * each site, in button order. A button's label must be the catalog's name of its type: the
 * selector tags each button with the id of the catalog type that has that name.
 */
object AnalyticsTracker {
    /** Null in this build, which shows the default list. */
    @JvmField
    var siteId: String? = null

    @JvmField
    val defaultPropertyTypes: List<String> = listOf("Apartamento", "Casa", "Terreno", "Sala comercial", "Galpão")

    // The other sites' lists are not part of this build.
    @JvmField
    val propertyTypesSite2: List<String> = emptyList()
    @JvmField
    val propertyTypesSite3: List<String> = emptyList()
    @JvmField
    val propertyTypesSite4: List<String> = emptyList()
    @JvmField
    val propertyTypesSite5: List<String> = emptyList()
    @JvmField
    val propertyTypesSite6: List<String> = emptyList()
    @JvmField
    val propertyTypesSite7: List<String> = emptyList()
}
