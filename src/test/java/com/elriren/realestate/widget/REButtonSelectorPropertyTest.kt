/*
 * Checks that a property-type selector fed the served catalog lets the user pick every type. It
 * parses the catalog resource with Moshi, builds the selector in a themed context, and tags its
 * buttons with the catalog's id-to-name pairs. It then clicks every visible button, and expects
 * the resulting selection to equal the set of catalog ids.
 */
package com.elriren.realestate.widget

import android.view.ContextThemeWrapper
import android.view.View
import com.elriren.realestate.common.vo.CatalogResponse
import com.elriren.realestate.wimoveis.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class REButtonSelectorPropertyTest {

    @Test
    fun everyTypeOfTheServedCatalogCanBeChosen() {
        val json = javaClass.getResource("/seed/catalog.json")!!.readText()
        val catalog = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(CatalogResponse::class.java).fromJson(json)!!
        val app = RuntimeEnvironment.getApplication()
        // Wrapped in the app theme so the widget's themed attributes resolve when it inflates.
        val selector = REButtonSelectorProperty(ContextThemeWrapper(app, R.style.AppTheme), null)
        // As the filter screens do: each button is tagged with the id of the catalog type of its name.
        selector.setCatalogButtondId(catalog.realEstateTypes.associate { it.id to it.name })

        (1..24).map { selector.findViewById<CheckableButtonProperty>(app.resources.getIdentifier("txt_button_selector_$it", "id", app.packageName)) }
            .filter { it.visibility == View.VISIBLE }
            .forEach { it.performClick() }

        // The ids the filter's real_estate_types gets.
        assertEquals(catalog.realEstateTypes.map { it.id }.toSet(), selector.selectionAsInts.value)
    }
}
