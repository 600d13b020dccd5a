/*
 * Plain JVM tests of Filter's two serialised forms. The Moshi JSON used to save a search must read
 * back as an equal Filter, and toQueryString must give URL-encoded JSON of the API parameters.
 * Comparisons use Filter's equality, so every field, including nested polygons, is checked.
 */
package app.search

import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.db.BSRELocation
import com.elriren.realestate.db.FirstLevelLocations
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.URLDecoder

class FilterTest {

    @Test
    fun savedSearchKeepsItsLocationAndCriteria() {
        // Sets each kind of criterion, so the round trip covers all of them.
        val filter = Filter(
            searchType = ListingSearch.FOR_RENT,
            realEstateTypes = listOf("1"),
            features = mapOf("CFT2" to setOf("2")),
            parameters = mapOf("price.from" to "1000", "price.currency" to "1"),
            checkboxFeatures = mapOf("4" to setOf("1000001")),
            locationFilter = LocationItem2(
                FirstLevelLocations("V1-B-1", "Capital", true),
                listOf(listOf(LatLng(-34.6, -58.4), LatLng(-34.7, -58.5), LatLng(-34.6, -58.5)))
            ),
            keyword = "balcon",
            postingSort = "price_asc"
        )

        assertEquals(filter, Filter.fromJson2(Filter.getMoshiAdapter().toJson(filter)))

        // A location whose polygons are all empty is saved, and read back, without polygons.
        val unbounded = filter.copy(locationFilter = LocationItem2(FirstLevelLocations("V1-B-1", "Capital", true), listOf(emptyList())))
        // The expected value has null polygons, so a list holding one empty polygon and null are
        // different before saving but equal after reading back.
        assertEquals(filter.copy(locationFilter = LocationItem2(FirstLevelLocations("V1-B-1", "Capital", true), null)),
            Filter.fromJson2(Filter.getMoshiAdapter().toJson(unbounded)))
    }

    @Test
    fun queryStringCarriesTheSearch() {
        val filter = Filter(
            searchType = ListingSearch.FOR_SALE,
            parameters = mapOf("price.from" to "1000"),
            locationFilter = MultipleLocations(listOf(BSRELocation("V1-C-2", "Norte", false, null))),
            publisherUncontainedTags = listOf("50000293")
        )

        // The output is URL-decoded and parsed as a generic Map, so JSON arrays come back as
        // Lists.
        val json = URLDecoder.decode(filter.toQueryString(), "UTF-8")
        val parameters = Moshi.Builder().build().adapter(Map::class.java).fromJson(json)

        // Exact map equality shows that FOR_SALE becomes "sale" and that a location contributes
        // only its id. It also shows that "sort" defaults to "relevance" when none is set, and
        // that unset criteria add no key.
        assertEquals(
            mapOf(
                "operation_type" to "sale",
                "price.from" to "1000",
                "locations" to listOf("V1-C-2"),
                "sort" to "relevance",
                "publisher_uncontained_tags" to listOf("50000293")
            ),
            parameters
        )
    }
}
