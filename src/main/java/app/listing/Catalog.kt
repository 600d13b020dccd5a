/*
 * Bundles the listing reference data into one immutable value: property types, sort orders,
 * currencies, features, unit measurements, filter options, onboarding searches and publication
 * types. fromDatabase reads each list through a single DAO and takes the publisher URL and local
 * currency from shared preferences. Each DAO call returns its list directly, so building a Catalog
 * blocks the caller until every read finishes. After that, callers only read the snapshot, for
 * example to resolve feature names.
 */
package app.listing

import android.content.SharedPreferences

import app.base.UserConfig
import app.model.FilterOption2

import com.elriren.realestate.common.vo.BSREFeature
import com.elriren.realestate.common.vo.PublicationType
import com.elriren.realestate.common.vo.UnitMeasurements
import com.elriren.realestate.db.Currency
import com.elriren.realestate.db.Feature
import com.elriren.realestate.db.OnboardingSearch
import com.elriren.realestate.db.PostingSort
import com.elriren.realestate.db.REDb
import com.elriren.realestate.db.RealEstateType

data class Catalog(
    val realEstateTypes: List<RealEstateType>,
    val postingListingSort: List<PostingSort>,
    val currencies: List<Currency>,
    val features: List<Feature>,
    val localCurrency: Currency,
    val unitMeasurements: List<UnitMeasurements>,
    val filterOptions: List<FilterOption2>,
    val onboardingSearchers: List<OnboardingSearch>,
    val publisherUrl: String?,
    val publicationTypes: List<PublicationType>
) {
    companion object {
        @JvmStatic
        fun fromDatabase(db: REDb, sharedPreferences: SharedPreferences): Catalog {
            val dao = db.realEstateDao()
            val realEstateTypes = dao.getRealEstateTypes()
            val unitMeasurements = dao.getUnitMeasurements()
            val currencies = dao.getCurrencies()
            val features = dao.getFeatures()
            val postingSorts = dao.getPostingSorts()
            val realEstateCategories = dao.getCategories()
            val userConfig = UserConfig.fromPreferences(sharedPreferences)
            val onboardingSearches = dao.getOnboardingSearches()
            val publisherUrl = sharedPreferences.getString("publisherUrl", null)
            val publicationTypes = dao.getPublicationTypes()

            // The local currency is not looked up in the currency table; it is rebuilt from the id
            // and value in the user config. The categories list fills filterOptions by position.
            return Catalog(realEstateTypes, postingSorts, currencies, features,
                    Currency(userConfig.localCurrencyId, userConfig.localCurrency),
                    unitMeasurements, realEstateCategories, onboardingSearches, publisherUrl, publicationTypes)
        }
    }

    /**
     * first throws NoSuchElementException when no feature has a matching id. A match whose
     * metadata or trimmed name is null yields an empty string.
     */
    fun findFeatureName(bsreFeature: BSREFeature): String =
        features.first { it.featureId == bsreFeature.feature.featureId }.metadata?.trimmedName ?: ""
}
