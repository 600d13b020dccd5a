/*
 * Parses the catalog.json test resource with a Moshi built using KotlinJsonAdapterFactory and
 * checks values from each part of CatalogResponse. A second test removes only the currencies key
 * and expects parsing to fail with an error that names it.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class CatalogResponseJsonAdapterTest {
    // Built the way the app builds its Moshi.
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * Read from the test classpath; the !! fails the test at once if the resource is missing.
     */
    private val json = javaClass.getResource("/catalog.json")!!.readText()

    @Test
    fun readsCatalog() {
        val catalog = moshi.adapter(CatalogResponse::class.java).fromJson(json)!!

        assertEquals("Casa", catalog.realEstateTypes[0].name)
        assertEquals("Chalet", catalog.realEstateTypes[0].realEstateSubTypes!![0].name)
        assertEquals(listOf(true, false), catalog.currencies.map { it.onboarding })
        assertEquals(mapOf("sale" to listOf("1"), "rent" to listOf("1")), catalog.operationRealEstateTypes)
        assertEquals("Ambientes", catalog.features[0].localizedName)
        // A delta of 0.0 requires the latitude to be exactly -34.6.
        assertEquals(-34.6, catalog.defaultLocation.latitude!!, 0.0)
    }

    @Test
    fun rejectsCatalogWithoutCurrencies() {
        // A raw Map adapter reads the JSON into a generic map, drops "currencies" and writes it
        // back, leaving every other field unchanged.
        val mapAdapter = moshi.adapter(Map::class.java)
        val withoutCurrencies = mapAdapter.toJson(mapAdapter.fromJson(json)!! - "currencies")

        // The reflective Kotlin adapter is expected to throw JsonDataException when the currencies
        // value is missing.
        val error = assertThrows(JsonDataException::class.java) {
            moshi.adapter(CatalogResponse::class.java).fromJson(withoutCurrencies)
        }
        // The message is also passed as the assertion message, so a failure shows the actual text.
        assertTrue(error.message, error.message!!.contains("currencies"))
    }
}
