/*
 * Turns a filter's raw ids into readable text by looking each one up in the catalog, filling all
 * four results at construction. Ids with no catalog match are skipped, and every lookup is a
 * linear search over the catalog lists.
 */
package app.search

import app.listing.Catalog
import com.elriren.realestate.db.RealEstateSubType

class SearchFilterSummary(filter: Filter, catalog: Catalog) {

    val featureNames = hashMapOf<String, String>()
    val typeNames: String
    val attributeValues = hashMapOf<String, String>()
    val specificationValues = hashMapOf<String, String>()

    init {
        // Each checkbox category maps to the localized names of its known features, joined by
        // commas. For example, c1 with [f1, f9], where only f1 exists and is named Pool, gives
        // Pool. The key is stored even when no id matches.
        filter.checkboxFeatures.forEach { (key, value) ->
            val textLabels = arrayListOf<String>()
            value.forEach { id ->
                val feature = catalog.features.find { it.featureId == id }
                feature?.let {
                    textLabels += it.localizedName
                }
            }
            featureNames[key] = textLabels.joinToString()
        }
        // Flattens the subtypes of every type so a subtype id can be found without knowing its
        // parent type.
        val subTypes = arrayListOf<RealEstateSubType>()
        catalog.realEstateTypes.forEach { item ->
            subTypes += item.realEstateSubTypes.orEmpty()
        }
        val nombres = arrayListOf<String>()
        filter.realEstateTypes?.forEach { id ->
            catalog.realEstateTypes.find { it.id == id }?.let {
                nombres += it.name
            }
        }
        filter.realEstateSubTypes?.forEach { id ->
            subTypes.find { it.id == id }?.let {
                nombres += it.name
            }
        }
        // Type names come before subtype names, for example House, Villa.
        typeNames = nombres.joinToString()

        filter.parameters.forEach { (paramKey, paramValue) ->
            catalog.filterOptions.find { it.parameter == paramKey && it.id == paramValue }
                ?.let {
                    attributeValues[paramKey] = it.name
                }
        }

        // This runs after the single parameters, so a key present in both ends up with the
        // multi-selection text. It is written only when at least one option matched.
        filter.multipleSelectionParameters.forEach { (paramKey, ids) ->
            val names = arrayListOf<String>()
            ids.forEach { id ->
                catalog.filterOptions.find { option -> option.parameter == paramKey && option.id == id }
                    ?.let {
                        names += it.name
                    }
            }
            if (names.isNotEmpty()) {
                attributeValues[paramKey] = names.joinToString(separator = ", ")
            }
        }

        filter.features.forEach { (key, value) ->
            val feature = catalog.features.find { it.featureId == key }
            // Only the first selected value of each feature is used. An entry is stored only when
            // the feature, the matching specification value and its trimmed description all exist.
            feature?.specification?.values?.let { featureValues ->
                value.toList().firstOrNull()?.let { selectedValue ->
                    featureValues.find { it.value == selectedValue }?.metadata?.trimmedDescription?.let {
                        specificationValues[key] = it
                    }
                }
            }
        }
    }

    fun featureNamesFor(categoryId: String): String {
        return featureNames[categoryId].orEmpty()
    }
}
