/*
 * Rebuilds a FeaturesViewModel's feature list when one of its inputs changes. Each kind stands for
 * one input: the emitted value comes in as the argument and is used for that input, and the other
 * inputs are read from the view model's current LiveData values. The category's features always
 * come from the switchMap LiveData passed in, so they are null, and the list empty, until that
 * source has loaded.
 */
package app.search2

import androidx.lifecycle.LiveData
import com.elriren.realestate.db.Feature
import com.elriren.realestate.listing.vo.PostingsResult

class FeatureFilterObserver(private val owner: FeaturesViewModel,
                            private val featuresByCategory: LiveData<*>,
                            private val kind : Int)
    : androidx.lifecycle.Observer<Any?> {

    override fun onChanged(any: Any?) {

        when(kind) {
            // Kind 0: the argument is the postings result, and only its facets are used; a null
            // result gives null facets, so every item falls into the no-result group.
            0 -> {
                owner.features.value =
                        owner.buildFeatureList(
                                featuresByCategory.value as List<Feature>?,
                                (any as PostingsResult?)?.facets,
                                owner.categories.value,
                                owner.searchQuery.value)

            }
            // Kind 1: the argument is the category filter set, which decides which items are built
            // as selected.
            1 -> {
                owner.features.value =
                        owner.buildFeatureList(
                                featuresByCategory.value as List<Feature>?,
                                owner.postingsResult.value?.facets,
                                any as Set<String>?,
                                owner.searchQuery.value)
            }
            else -> {
                // Kind 2, or any other kind, takes the argument as the search query.
                owner.features.value =
                        owner.buildFeatureList(
                                featuresByCategory.value as List<Feature>?,
                                owner.postingsResult.value?.facets,
                                owner.categories.value,
                                any as String?)
            }
        }
    }
}
