package app.search

import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.db.RealEstateType
import com.elriren.realestate.listing.vo.FilterAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import okio.Buffer
import java.net.URLEncoder

/**
 * One search: the operation, the property types, the location and the other criteria. Saved
 * searches store it through FilterAdapter; listing requests send it as search.parameters.
 */
data class Filter(
    val searchType: ListingSearch,
    val realEstateTypes: List<String>? = null,
    val realEstateSubTypes: List<String>? = null,
    val features: Map<String, Set<String>> = emptyMap(),
    val parameters: Map<String, String> = emptyMap(),
    val checkboxFeatures: Map<String, Set<String>> = emptyMap(),
    val multipleSelectionParameters: Map<String, Set<String>> = emptyMap(),
    val locationFilter: LocationSelector? = null,
    val keyword: String? = null,
    val publisherUncontainedTags: List<String> = emptyList(),
    val publisherContainedTags: List<String> = emptyList(),
    val postingSort: String = "relevance"
) {

    /**
     * The catalog's property types, set on the filter when it is saved as the last filter.
     */
    var listIdTypeProperties: List<RealEstateType>? = null

    /**
     * The price range of parameters price.* (or price_with_condo_fees.* when those are set), or null
     * when neither bound is set.
     */
    @get:JvmName("priceFilterValue")
    val priceFilter: PriceRange?
        get() {
            val withFees = parameters["price_with_condo_fees.from"] != null || parameters["price_with_condo_fees.until"] != null
            val prefix = if (withFees) "price_with_condo_fees" else "price"
            val from = parameters["$prefix.from"]?.toIntOrNull()
            val until = parameters["$prefix.until"]?.toIntOrNull()
            if (from == null && until == null) return null
            return PriceRange(parameters["price.currency"], from, until, withFees)
        }

    fun getPriceFilter(): PriceRange? = priceFilter

    /**
     * The range of parameters <key>.from and <key>.until; a missing bound is open (0 or Int.MAX_VALUE),
     * and null when neither is set.
     */
    fun getRange(key: String): Pair<Int, Int>? {
        val from = parameters["$key.from"]?.toIntOrNull()
        val until = parameters["$key.until"]?.toIntOrNull()
        if (from == null && until == null) return null
        return Pair(from ?: 0, until ?: Int.MAX_VALUE)
    }

    fun withRange(key: String, range: Pair<Int?, Int?>?): Filter = copy(
        parameters = parameters.putOrRemove("$key.from", range?.first?.toString()).putOrRemove("$key.until", range?.second?.toString())
    )

    fun withLocationFilter(locationSelector: LocationSelector?): Filter = copy(locationFilter = locationSelector)

    /**
     * The tag moves to the uncontained tags (results without it) and leaves the contained ones.
     */
    fun withUncontainedTag(tag: String): Filter = copy(
        publisherUncontainedTags = if (tag in publisherUncontainedTags) publisherUncontainedTags else publisherUncontainedTags + tag,
        publisherContainedTags = publisherContainedTags - tag
    )

    fun withContainedTag(tag: String): Filter = copy(
        publisherContainedTags = if (tag in publisherContainedTags) publisherContainedTags else publisherContainedTags + tag,
        publisherUncontainedTags = publisherUncontainedTags - tag
    )

    /**
     * The map with the key set to the value, or without the key when the value is null.
     */
    fun <V> putOrRemove(map: Map<String, V>, key: String, value: V?): Map<String, V> = map.putOrRemove(key, value)

    @JvmName("putOrRemoveOn")
    fun <V> Map<String, V>.putOrRemove(key: String, value: V?): Map<String, V> =
        if (value == null) this - key else this + (key to value)

    /**
     * The search as one JSON object, URL-encoded for the search.parameters query value. Keys
     * without a value are left out.
     */
    fun toQueryString(): String {
        val buffer = Buffer()
        val writer = JsonWriter.of(buffer)
        writer.beginObject()
        writer.name("operation_type").value(searchType.id)
        writeStrings(writer, "real_estate_types", realEstateTypes)
        writeStrings(writer, "real_estate_subtypes", realEstateSubTypes)
        parameters.forEach { (key, value) -> writer.name(key).value(value) }
        listOf(features, checkboxFeatures, multipleSelectionParameters).forEach { groups ->
            groups.forEach { (key, values) -> writeStrings(writer, key, values.toList()) }
        }
        when (val location = locationFilter) {
            is LocationItem2 -> writeStrings(writer, "locations", listOf(location.location.id))
            is AddressItem -> writeStrings(writer, "locations", listOf(location.location.id))
            is MultipleLocations -> writeStrings(writer, "locations", location.locations.map { it.id })
            is DrawLocation -> {
                writer.name("polygon").beginArray()
                location.points.forEach { writer.beginArray().value(it.latitude).value(it.longitude).endArray() }
                writer.endArray()
            }
            is CoordinatesLocationFilter -> writer.name("coordinates").beginArray()
                .value(location.latitude.toDouble()).value(location.longitude.toDouble()).endArray()
            is FindAddressLocation -> writer.name("address").value(location.address)
            null -> {}
        }
        keyword?.let { writer.name("keyword").value(it) }
        writer.name("sort").value(postingSort)
        writeStrings(writer, "publisher_contained_tags", publisherContainedTags)
        writeStrings(writer, "publisher_uncontained_tags", publisherUncontainedTags)
        writer.endObject()
        writer.close()
        return URLEncoder.encode(buffer.readUtf8(), "UTF-8")
    }

    companion object {
        /**
         * The parameter key of the rooms range (room.from, room.until), under the names callers use.
         */
        const val bedroomKey = "room"
        const val KEY_BEDROOM = bedroomKey
        const val BEDROOM_KEY = bedroomKey
        const val BEDROOMS = bedroomKey

        /**
         * The search most recently applied to the listing.
         */
        var lastFilter: Filter? = null

        /**
         * The property type names that the property type selector shows, in button order.
         */
        var listPropertyTypes: List<String>? = null

        /**
         * The property type names of the sale operation, collected when the onboarding or the
         * listing starts.
         */
        var defaultList: List<String> = emptyList()

        /**
         * Reads and writes a Filter as saved searches and alerts store it.
         */
        fun getMoshiAdapter(): JsonAdapter<Filter> = Moshi.Builder().add(FilterAdapter()).build().adapter(Filter::class.java)

        fun fromJson2(json: String): Filter = getMoshiAdapter().fromJson(json)!!
    }

    private fun writeStrings(writer: JsonWriter, name: String, values: List<String>?) {
        if (values.isNullOrEmpty()) return
        writer.name(name).beginArray()
        values.forEach { writer.value(it) }
        writer.endArray()
    }
}

/**
 * The name some screens use for Filter.
 */
typealias SearchFilter = Filter
