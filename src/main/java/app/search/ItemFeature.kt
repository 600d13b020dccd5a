/*
 * A selectable feature row; getFeatureId returns the feature's localized name.
 */
package app.search

import com.elriren.realestate.db.Feature

data class ItemFeature(val feature: Feature, var selected: Boolean, val highlight: String?) : FeatureListItem() {
    fun getFeatureId(): String {
        return feature.localizedName
    }
}
