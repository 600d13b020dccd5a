/*
 * Carries one development unit's listing fields, all as strings, with price and formattedPrice
 * kept side by side.
 */
package app.alerts.create

data class DevelopmentUnitInfo(
    val id: String,
    val room: String,
    val bathrooms: String,
    val surface: String,
    val price: String,
    val formattedPrice: String,
    val garage: String,
    val picture: String,
    val realestateType: String,
    val categoryId: String,
    val realestateTypeId: String)
