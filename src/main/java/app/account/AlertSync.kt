/*
 * Downloads the account's saved search alerts and turns each into a local AlertEntity. The
 * entity's definition is a serialized search Filter, and its criteria is a readable summary.
 * createCall fetches the list, saveCallResult converts and stores it, and loadFromDb exposes the
 * stored alerts as LiveData. saveCallResult first builds one Catalog from the real-estate DAO and
 * preferences. For each alert it then derives an operation, a Filter and label text looked up in
 * that Catalog. Alerts whose operation can't be derived are dropped, and nothing is written when
 * none remain.
 */
package app.account

import androidx.lifecycle.LiveData
import app.auth2.NetworkBoundResource
import app.auth2.ParsedRequest
import app.auth2.ApiResponse
import app.base.AppExecutors
import app.listing.Catalog
import app.model.AlertEntity
import app.search.CoordinatesLocationFilter
import app.search.Filter
import app.search.getAreaFilter
import app.search.FindAddressLocation
import app.search.LocationItem2
import app.search.MultipleLocations
import app.search.AddressItem
import app.search.DrawLocation
import app.base.UserConfig
import com.google.android.gms.maps.model.LatLng
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.db.Alert
import com.elriren.realestate.db.Currency
import com.elriren.realestate.wimoveis.R
import com.squareup.moshi.Types

internal class AlertSync(val component: AccountRepository, appExecutors: AppExecutors) : NetworkBoundResource<List<AlertEntity>, List<Alert>>(appExecutors) {

    /**
     * Fetching is never skipped, so every load of this resource requests the alerts again even
     * when the table already holds rows.
     */
    override fun shouldFetch(result: List<AlertEntity>?) = true

    override fun saveCallResult(result: List<Alert>?) {
        val alerts = mutableListOf<AlertEntity>()

        with(component) {
            val reDatabase = database
            val preferences = sharedPreferences

            val realEstateDao = reDatabase.realEstateDao()

            // The Catalog is read once per save and shared by every alert below; it is used here
            // only to turn type ids, subtype ids and area filters into criteria labels.
            val catalog = Catalog(
                realEstateTypes = realEstateDao.getRealEstateTypes(),
                postingListingSort = realEstateDao.getPostingSorts(),
                currencies = realEstateDao.getCurrencies(),
                features = realEstateDao.getFeatures(),
                localCurrency = UserConfig.fromPreferences(preferences).let { userConfig ->
                    Currency(
                        id = userConfig.localCurrencyId,
                        symbol = userConfig.localCurrency
                    )
                },
                unitMeasurements = realEstateDao.getUnitMeasurements(),
                filterOptions = realEstateDao.getCategories(),
                onboardingSearchers = realEstateDao.getOnboardingSearches(),
                publisherUrl = preferences.getString("publisherUrl", null),
                publicationTypes = realEstateDao.getPublicationTypes()
            )
            // A null response skips the loop, leaving alerts empty, so the table is not touched.
            result?.forEach { alert ->
                val operation = when {
                    // operationType wins over postingType: operationType "2" with postingType
                    // "DEVELOPMENT" becomes FOR_RENT. DEVELOPMENT is checked only when
                    // operationType is not "1", "2" or "4", and anything else yields null.
                    alert.operationType == "1" -> ListingSearch.FOR_SALE
                    alert.operationType == "2" -> ListingSearch.FOR_RENT
                    alert.operationType == "4" -> ListingSearch.TEMPORARY
                    alert.postingType == "DEVELOPMENT" -> ListingSearch.DEVELOPMENT
                    else -> null
                }

                // Alerts without a recognised operation produce no entity at all, rather than one
                // with a default search type.
                if (operation != null) {
                    // The location is picked in a fixed order. A non-null address gives
                    // FindAddressLocation; otherwise latitude and longitude, both required, give
                    // CoordinatesLocationFilter; otherwise a non-empty polygon gives DrawLocation.
                    // Each polygon point is a "lat lon" string split on one space, so "-23.5
                    // -46.6" becomes LatLng(-23.5, -46.6). With none of these the filter has no
                    // location.
                    val filter = Filter(
                        searchType = operation,
                        parameters = mutableMapOf<String, String>().apply {
                            // Only non-null alert fields become parameters, so an alert with just
                            // priceFrom = 100000 yields the single entry "price.from" -> "100000";
                            // numeric fields are stringified with toString.
                            alert.ageRanges?.let { put("age_ranges", it) }
                            alert.bathroomFrom?.let { put("bathroom.from", it.toString()) }
                            alert.bathroomUntil?.let { put("bathroom.until", it.toString()) }
                            alert.bedroomFrom?.let { put("bedroom.from", it.toString()) }
                            alert.bedroomUntil?.let { put("bedroom.until", it.toString()) }
                            // Only the first project stage is kept; an empty or null list adds
                            // nothing.
                            alert.developmentProjectStages?.getOrNull(0)?.let { put("development.project_stages", it) }
                            alert.expenseFrom?.let { put("expense.from", it.toString()) }
                            alert.expenseUntil?.let { put("expense.until", it.toString()) }
                            alert.garageFrom?.let { put("garage.from", it.toString()) }
                            alert.garageUntil?.let { put("garage.until", it.toString()) }
                            alert.multimedia?.let { put("multimedia", it) }
                            alert.priceCurrency?.let { put("price.currency", it) }
                            alert.priceFrom?.let { put("price.from", it.toString()) }
                            alert.priceUntil?.let { put("price.until", it.toString()) }
                            alert.priceWithCondoFeesFrom?.let { put("price_with_condo_fees.from", it.toString()) }
                            alert.priceWithCondoFeesUntil?.let { put("price_with_condo_fees.until", it.toString()) }
                            alert.publicationDate?.let { put("publication_date", it) }
                            alert.roomFrom?.let { put("room.from", it.toString()) }
                            alert.roomUntil?.let { put("room.until", it.toString()) }
                            alert.totalAreaUnit?.let { put("total_area.unit", it) }
                            alert.totalAreaFrom?.let { put("total_area.from", it.toString()) }
                            alert.totalAreaUntil?.let { put("total_area.until", it.toString()) }
                            alert.totalCoveredAreaFrom?.let { put("total_covered_area.from", it.toString()) }
                            alert.totalCoveredAreaUntil?.let { put("total_covered_area.until", it.toString()) }
                        },
                        realEstateTypes = alert.realEstateTypes,
                        realEstateSubTypes = alert.realEstateSubTypes,
                        locationFilter = alert.address?.let { address ->
                            FindAddressLocation(
                                address = address
                            )
                        }
                            ?: alert.locationLatitude?.let { latitude ->
                                alert.locationLongitude?.let { longitude ->
                                    CoordinatesLocationFilter(
                                        latitude = latitude.toString(),
                                        longitude = longitude.toString()
                                    )
                                }
                            }
                            ?: alert.polygon?.takeIf { it.isNotEmpty() }?.let { polygon ->
                                DrawLocation(
                                    points = polygon.map { point ->
                                        point.split(" ").let { split ->
                                            LatLng(
                                                split[0].toDouble(),
                                                split[1].toDouble()
                                            )
                                        }
                                    }
                                )
                            },
                        keyword = alert.keyword,
                        features = linkedMapOf<String, Set<String>>().apply {
                            // Each feature comes as "<group>_<value>"; entries without a value are skipped
                            alert.features?.forEach { feature ->
                                val split = feature.split("_")
                                // Only the first two pieces are used, so "3_12_x" files "12" under
                                // group "3". Repeated groups accumulate, so "3_12" and "3_14" give
                                // "3" -> {12, 14}.
                                val group = split[0]
                                val value = split.getOrNull(1) ?: return@forEach
                                // The merged set replaces the group's previous value, while
                                // linkedMapOf keeps groups in first-seen order.
                                put(group, (get(group) ?: emptySet()) + value)
                            }
                        },
                        checkboxFeatures = alert.run {
                            // Each present list is stored as a set under its own fixed key, which
                            // drops duplicates; an absent list leaves its key out rather than
                            // mapping it to an empty set.
                            mutableMapOf<String, Set<String>>().apply {
                                general?.apply { put("4", toSet()) }
                                roomType?.apply { put("2", toSet()) }
                                services?.apply { put("1", toSet()) }
                            }
                        }
                    )

                    // A null id throws here and ends the whole save before any alert is inserted,
                    // including alerts already converted.
                    val name = alert.id!!
                    val frequency = alert.frequency
                    // The summary parts are joined with the default ", " separator in this order:
                    // operation, location, types, subtypes, then area labels.
                    val criteria = mutableListOf<String>().apply {
                        // Only FOR_SALE, FOR_RENT, TEMPORARY and DEVELOPMENT can arrive from the
                        // mapping above; the other branches keep this when exhaustive as an
                        // expression.
                        add(
                            when (filter.searchType) {
                                ListingSearch.FOR_SALE -> app.getString(R.string.home_btn_buy)
                                ListingSearch.FOR_RENT -> app.getString(R.string.home_btn_rent)
                                ListingSearch.TEMPORARY -> app.getString(R.string.home_btn_temporary)
                                ListingSearch.TRASPASO -> app.getString(R.string.home_btn_traspaso)
                                ListingSearch.DEVELOPMENT -> app.getString(R.string.home_btn_development)
                                ListingSearch.AUCTION_BR, ListingSearch.REMATE -> app.getString(R.string.home_btn_auction)
                            }
                        )

                        // Each location kind maps to one label, and MultipleLocations joins all
                        // names with ", ". For null nothing is appended, because apply runs only
                        // on a non-null label and its add targets the outer list.
                        when (val locationFilter = filter.locationFilter) {
                            is CoordinatesLocationFilter -> app.getString(R.string.search_near_me)
                            is FindAddressLocation -> locationFilter.address
                            is DrawLocation -> app.getString(R.string.draw_selected)
                            is LocationItem2 -> locationFilter.location.name
                            is AddressItem -> locationFilter.location.name
                            is MultipleLocations -> locationFilter.locations.joinToString { it.name }
                            null -> null
                        }?.apply { add(this) }

                        // Subtypes are pooled across every catalog type, so a subtype id is
                        // matched even when its parent type isn't among the selected types.
                        val subTypes = catalog.realEstateTypes.flatMap { realEstateType ->
                            realEstateType.realEstateSubTypes.orEmpty()
                        }

                        // Ids missing from the catalog are skipped; a found type contributes its
                        // metadata's trimmedName when present, else its name.
                        filter.realEstateTypes?.forEach {
                            catalog.realEstateTypes.find { type -> type.id == it }?.let {
                                add(
                                    it.metadata?.trimmedName ?: it.name
                                )
                            }
                        }
                        filter.realEstateSubTypes?.forEach {
                            subTypes.find { type -> type.id == it }?.let {
                                add(
                                    it.metadata?.trimmedName ?: it.name
                                )
                            }
                        }

                        addAll(filter.getAreaFilter(app, catalog))
                    }.joinToString()

                    // The whole Filter, with parameters, location and features, is kept as one
                    // Moshi JSON string.
                    val definition = Filter.getMoshiAdapter().toJson(filter)

                    // A null enabled flag counts as disabled.
                    val enabled = alert.enabled == true
                    alerts.add(AlertEntity(name, frequency, criteria, definition, enabled))

                }
            }
        }

        // When nothing was converted the DAO is never called, so an empty or fully filtered
        // response leaves earlier rows as they were.
        if (!alerts.isEmpty()) {
            component.database.alertDao().insertAlerts(alerts)
        }
    }

    override fun loadFromDb(): LiveData<List<AlertEntity>> {
        return component.database.alertDao().alertsLive
    }

    override fun createCall(): LiveData<ApiResponse<List<Alert>>> {
        // The body is parsed as a List<Alert> through a parameterized Moshi adapter; the parser is
        // handed to webServiceManager with the request rather than run here.
        return component.run { webServiceManager.asLiveData(ParsedRequest(url = "https://api.listings.example/v1/users/self/alerts",
            parser = {moshi.adapter<List<Alert>>(Types.newParameterizedType(List::class.java, Alert::class.java)).fromJson(it)})) }
    }
}
