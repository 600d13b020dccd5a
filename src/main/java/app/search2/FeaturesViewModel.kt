package app.search2

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.base.categoryTitleRes
import app.repository.AuthRepository
import app.search.FeatureHeaderTitle
import app.search.FeatureListItem
import app.search.ItemFeature
import app.ui.stripAccents2 as stripAccents
import com.elriren.realestate.REApp
import com.elriren.realestate.db.Feature
import com.elriren.realestate.listing.vo.Facet
import com.elriren.realestate.listing.vo.PostingsResult
import com.elriren.realestate.wimoveis.R
import java.text.Collator

class FeaturesViewModel(val repository: AuthRepository, app: REApp)
    : AndroidViewModel(app){

    val categories = MutableLiveData<Set<String>>()
    val selectedFeatures = HashSet<String>()
    val hasChanged = MediatorLiveData<Boolean>()
    val currentCategoryId = MutableLiveData<String>()
    val searchQuery = MutableLiveData<String>()
    val postingsResult = MediatorLiveData<PostingsResult>()
    val features = MediatorLiveData<List<FeatureListItem>>()

    init {
        val featuresByCategory = Transformations.switchMap(
                currentCategoryId) {
            // A null category id becomes the string "null", not an absent id.
            repository.getFeaturesByCategory(currentCategoryId.value.toString())
        }
        // Any of the four sources changing rebuilds the whole list.
        features.addSource(featuresByCategory, FeatureObserver(this, 1))
        features.addSource(postingsResult, FeatureFilterObserver(this, featuresByCategory, 0))
        features.addSource(categories, FeatureFilterObserver(this, featuresByCategory, 1))
        features.addSource(searchQuery, FeatureFilterObserver(this, featuresByCategory, 2))
        hasChanged.addSource(categories, FeatureObserver(this, 2))
    }

    fun buildFeatureList(features: List<Feature>?,
                         facets: List<Facet>?,
                         filter: Set<String>?,
                         searchQuery: String?): List<FeatureListItem> {

        // No features yields no items, not even headers.
        if (features == null) {
            return emptyList()
        }

        val items = mutableListOf<ItemFeature>()
        val featureList = mutableListOf<FeatureListItem>()
        val facetIds = mutableListOf<String>()


        val itemsWithResult = mutableListOf<ItemFeature>()
        val itemsWithNoResult = mutableListOf<ItemFeature>()

        // A non-empty query keeps only features whose accent-stripped name contains the stripped
        // query, ignoring case; for example "cafe" matches "Café".
        if (searchQuery?.isNotEmpty() == true) {

            val strippedQuery = searchQuery.stripAccents()

            features.forEach {

                val strippedFeatureName = it.localizedName.stripAccents()
                if (strippedFeatureName.contains(strippedQuery, true)) {
                    // An item is selected only when the filter holds its featureId; a null filter
                    // selects nothing.
                    items.add(ItemFeature(it, filter?.contains(it.featureId) ?: false, strippedQuery))
                }
            }
        } else {
            features.forEach {
                items.add(ItemFeature(it, filter?.contains(it.featureId) ?: false, searchQuery))
            }
        }


        // Only the facet of the current category counts, typed like feature_category_5 for
        // category id 5.
        val facetFeatures = facets?.firstOrNull { it.type == "feature_category_${currentCategoryId.value}" }
        facetFeatures?.let { facet ->
            facet.result?.let { results ->
                results.forEach {
                    facetIds.add(it.type)
                }
            }
        }

        items.forEach {
            // Features named in that facet go into the top group; all others go into the remaining
            // group.
            if (facetIds.contains(it.feature.featureId)) {
                itemsWithResult.add(it)
            } else {
                itemsWithNoResult.add(it)
            }
        }

        val collator = Collator.getInstance()

        if (itemsWithResult.isNotEmpty()) {
            // Headers are shown only without a query, so search results form a flat list.
            if (searchQuery.isNullOrEmpty()) {
                featureList.add(FeatureHeaderTitle(getApplication<REApp>().getString(R.string.features_popular)))
            }

            featureList.addAll(itemsWithResult.sortedWith(FeatureComparator(collator, 0)))
        }

        if (searchQuery.isNullOrEmpty()) {
            // The category header appears only when the facet split the list into two groups.
            if (itemsWithNoResult.isNotEmpty() && facetIds.isNotEmpty()) {
                // Header for the remaining features of the current category, if it has a title
                categoryTitleRes(currentCategoryId.value)?.let {
                    featureList.add(FeatureHeaderTitle(getApplication<REApp>().getString(it)))
                }
            }
        }

        // The remaining features always come last.
        featureList.addAll(itemsWithNoResult.sortedWith(FeatureComparator(collator, 1)))

        return featureList
    }
}
