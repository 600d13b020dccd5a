/*
 * Downloads the catalog of reference data and spreads it across the Room DAO, shared preferences
 * and the static button-text setting. It extends the cached network resource, which uses the four
 * overrides: it loads the cached value from the database, asks shouldFetch whether to call the
 * network, creates the call, and passes the parsed response to saveCallResult. A fetch happens
 * only when forceRefresh is set, so a plain load shows what is already stored.
 */
package app.repository

import androidx.lifecycle.MutableLiveData as u_2
import app.api.ApiService
import app.auth2.ApiResponse
import app.auth2.AuthMode
import app.auth2.CachedNetworkResource
import app.base.AppExecutors
import app.config.CronutConfig
import app.listing.Catalog
import app.model.FilterOption2
import app.util.KeyBuilder
import com.elriren.realestate.common.vo.CatalogResponse
import com.elriren.realestate.common.vo.ListingSearch

internal class CatalogSyncResource(
        private val repository: AuthRepository,
        private val forceRefresh: Boolean,
        appExecutors: AppExecutors
) :
        CachedNetworkResource<Catalog, CatalogResponse>(appExecutors) {

    /**
     * A null response writes nothing, so every table and preference keeps its previous value.
     */
    override fun saveCallResult(response: CatalogResponse?) {
        response?.let { catalogResponse->
            val database = repository.database
            val sharedPreferences = repository.sharedPreferences
            val dao = database.realEstateDao()
            dao.insertRealEstateTypes(catalogResponse.realEstateTypes)
            dao.insertFeatures(catalogResponse.features)
            dao.insertUnitMeasurements(catalogResponse.unitMeasurements)
            dao.insertAlertFrequencies(catalogResponse.alertFrequencies)
            dao.insertCurrencies(catalogResponse.currencies)
            dao.insertReportTypes(catalogResponse.reportTypes)
            dao.insertOnboardingSearches(catalogResponse.onboardingSearchers)
            dao.insertPublicationTypes(catalogResponse.publicationTypes)
            dao.insertFirstLevelLocations(catalogResponse.firstLevelLocations)
            // Each filter option falls back to its id when no localized description is available
            val categories = arrayListOf<FilterOption2>()
            // Holds only the id of the entry being handled, reused by each loop below; for an
            // entry ("video", null) the option is built from the key KeyBuilder makes of
            // "multimedia" and "video", then group "multimedia", id "video" and label "video".
            var searchType: String
            for ((searchType1, metadata) in catalogResponse.multimediaTypes) {
                searchType = searchType1
                categories.add(FilterOption2( KeyBuilder.build("multimedia", searchType), "multimedia", searchType1, metadata?.trimmedDescription ?: searchType1))
            }

            for ((id, metadata) in catalogResponse.publisherTypes) {
                searchType = id
                categories.add(FilterOption2( KeyBuilder.build("publisher_type", searchType), "publisher_type", id, metadata?.trimmedDescription ?: id))
            }
            // Project stages have three components and only the first and third are read; unlike
            // the other groups, their metadata is not null-checked before reading the description.
            for ((id, _, metadata) in catalogResponse.projectStages) {
                searchType = id
                categories.add(FilterOption2(KeyBuilder.build("development.project_stages", searchType), "development.project_stages", id, metadata.trimmedDescription ?: id))
            }
            for ((id, metadata) in catalogResponse.publicationDates) {
                searchType = id
                categories.add( FilterOption2(KeyBuilder.build("publication_date", searchType), "publication_date", id, metadata?.trimmedDescription
                        ?: id))
            }
            for ((id, metadata) in catalogResponse.ages) {
                searchType = id
                categories.add(FilterOption2(
                        KeyBuilder.build("age_ranges", searchType),
                        "age_ranges", id, metadata.trimmedDescription ?: id))
            }
            sharedPreferences.edit().putString("publisherUrl", catalogResponse.publisherUrl).apply()
            // Destructuring is by position, so the order of these names must match the components
            // of the policies type; reordering either side would store each text under the wrong
            // key.
            val (policies1, termsAndConditionsOfUse, dataProtection, inquiryBook, termsAndConditionsOfContract) = catalogResponse.policies
            sharedPreferences.edit()
                    .putString("policies", policies1)
                    .putString("terms_and_conditions_of_use", termsAndConditionsOfUse)
                    .putString("terms_and_conditions_of_contract", termsAndConditionsOfContract)
                    .putString("data_protection", dataProtection)
                    .putString("inquiry_book",inquiryBook).apply()
            dao.insertCategories(categories)
            // A missing button text is stored as an empty string, not null.
            CronutConfig.cronutButtonText = catalogResponse.cronutButtonText ?: ""
            sharedPreferences.edit()
                    .putString("local_currency_symbol", catalogResponse.localCurrency.symbol)
                    .putString("local_currency_id", catalogResponse.localCurrency.id)
                    .putString("thousands_separator", catalogResponse.thousandSeparator)
                    .putString("default_map_location_lat", catalogResponse.defaultLocation.latitude.toString())
                    .putString("default_map_location_ltg", catalogResponse.defaultLocation.longitude.toString())
                    .putBoolean("is_traspaso_enabled", catalogResponse.onboardingSearchers.any { it.searcherId == ListingSearch.TRASPASO.id }).apply()
            // A single editor collects one entry per operation and is applied once after the loop;
            // a value list ["a", "b"] is stored as "a|b".
            val edit = sharedPreferences.edit()
            for ((k1, value) in catalogResponse.operationRealEstateTypes) {
                val realEstateType = k1
                edit.putString(KeyBuilder.build("operation_real_estate_types_", realEstateType), value.joinToString("|"))
            }
            edit.apply()
            // Runs after all the inserts above and before the posting sorts, so whatever it
            // removes cannot include the sorts inserted next.
            dao.clearAll()
            dao.insertPostingSorts(catalogResponse.postingListingSort)
        }
    }

    override fun shouldFetch(data: Catalog?): Boolean = forceRefresh

    override fun loadFromDb() = repository.loadUser()

    override fun createCall(): u_2<ApiResponse<CatalogResponse>> = repository.wsManager.createService(ApiService::class.java, AuthMode.USER).fetchCatalogSnapshot()
}
