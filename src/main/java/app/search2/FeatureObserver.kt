/*
 * Observer with three roles in a FeaturesViewModel, picked by kind: store postings, rebuild the
 * list on new category features, or update hasChanged.
 */
package app.search2

import app.auth2.Resource
import com.elriren.realestate.db.Feature
import com.elriren.realestate.listing.vo.PostingsResult

class FeatureObserver(private val owner: FeaturesViewModel,
                      private val kind : Int)
    : androidx.lifecycle.Observer<Any> {

    override fun onChanged(any: Any?) {

        when(kind) {
            0 -> {
                // Kind 0 keeps only the Resource's data, so a Resource without data, such as
                // Loading(null), sets postingsResult to null.
                owner.postingsResult.value = (any as Resource<PostingsResult>).data
            }
            1 -> {
                // Kind 1 receives the category's feature list and rebuilds it with the view
                // model's current facets, filter and query.
                val features = any as List<Feature>?
                val featureList = owner.buildFeatureList(
                        features,
                        owner.postingsResult.value?.facets,
                        owner.categories.value,
                        owner.searchQuery.value)

                owner.features.value = featureList
            }
            else -> {
                // HashSet equality compares elements only, so the order does not matter; a null
                // set never equals selectedFeatures and counts as changed.
                owner.hasChanged.value = owner.selectedFeatures != any as Set<String>?
            }
        }
    }
}
