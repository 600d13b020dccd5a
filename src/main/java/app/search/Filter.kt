package app.search

import com.elriren.realestate.common.vo.ListingSearch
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
         * The search most recently applied to the listing.
         */
        var lastFilter: Filter? = null

        /**
         * The property type names that the property type selector shows, in button order.
         */
        var listPropertyTypes: List<String>? = null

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
