/*
 * Converts a catalog JSON object to a CatalogResponse and back using Moshi, mapping 22 snake_case
 * JSON keys to constructor arguments. The constructor asks Moshi once for one delegate adapter per
 * property type, and both fromJson and toJson route each value through those delegates. fromJson
 * holds each property in a local while streaming the object and builds the response only after
 * endObject, so a JSON null and an absent key fail at different moments. toJson writes all 22 keys
 * in the same order as the options table. The options table, the when branches and the toJson
 * writes must stay aligned by index and key spelling.
 */
package com.elriren.realestate.common.vo

import com.elriren.realestate.db.Age
import com.elriren.realestate.db.Currency
import com.elriren.realestate.db.Feature
import com.elriren.realestate.db.FirstLevelLocations
import com.elriren.realestate.db.MultimediaType
import com.elriren.realestate.db.OnboardingSearch
import com.elriren.realestate.db.PostingSort
import com.elriren.realestate.db.ProjectStage
import com.elriren.realestate.db.PublicationDate
import com.elriren.realestate.db.PublisherType
import com.elriren.realestate.db.RealEstateType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The Moshi instance is used only to resolve the delegate adapters below and is not kept as a
 * field, so every lookup happens once, at construction.
 */
class CatalogResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogResponse>() {
    /**
     * Key table for selectName: a name's position here is the number the when in fromJson matches,
     * so "real_estate_types" yields 0 and "cronut_button_text" yields 21. Inserting or reordering
     * a name shifts every later index and routes values to the wrong branch unless the when is
     * renumbered too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("real_estate_types",
        "posting_listing_sorts", "currencies", "features", "onboarding_searchers",
        "project_stages", "ages", "multimedia_types", "first_level_locations", "local_currency",
        "publisher_types", "publication_dates", "real_estate_types_by_operation_type",
        "unit_measurements", "alert_frequencies", "thousands_separator", "default_map_location",
        "policies", "report_types", "publisher_url", "publication_types",
            "cronut_button_text")

    /**
     * Each list delegate is requested with a parameterized List type so Moshi resolves the element
     * adapter; the empty set means no qualifier annotations, and the last argument is the property
     * name Moshi uses when reporting a failed lookup.
     */
    private val realEstateTypesAdapter: JsonAdapter<List<RealEstateType>> =
        moshi.adapter(newParameterizedType(List::class.java, RealEstateType::class.java),
        emptySet(), "realEstateTypes")

    private val postingListingSortsAdapter: JsonAdapter<List<PostingSort>> =
        moshi.adapter(newParameterizedType(List::class.java, PostingSort::class.java),
        emptySet(), "postingListingSort")

    private val currenciesAdapter: JsonAdapter<List<Currency>> =
        moshi.adapter(newParameterizedType(List::class.java, Currency::class.java),
        emptySet(), "currencies")

    private val featuresAdapter: JsonAdapter<List<Feature>> =
        moshi.adapter(newParameterizedType(List::class.java, Feature::class.java),
        emptySet(), "features")

    private val onboardingSearchersAdapter: JsonAdapter<List<OnboardingSearch>> =
        moshi.adapter(newParameterizedType(List::class.java, OnboardingSearch::class.java),
        emptySet(), "onboardingSearchers")

    private val projectStagesAdapter: JsonAdapter<List<ProjectStage>> =
        moshi.adapter(newParameterizedType(List::class.java, ProjectStage::class.java),
        emptySet(), "projectStages")

    private val agesAdapter: JsonAdapter<List<Age>> =
        moshi.adapter(newParameterizedType(List::class.java, Age::class.java), emptySet(),
        "ages")

    private val multimediaTypesAdapter: JsonAdapter<List<MultimediaType>> =
        moshi.adapter(newParameterizedType(List::class.java, MultimediaType::class.java),
        emptySet(), "multimediaTypes")

    private val firstLevelLocationsAdapter: JsonAdapter<List<FirstLevelLocations>> =
        moshi.adapter(newParameterizedType(List::class.java, FirstLevelLocations::class.java),
        emptySet(), "firstLevelLocations")

    /**
     * Unlike currencies, local_currency holds a single Currency rather than a list, so this
     * delegate is requested with the plain class.
     */
    private val localCurrencyAdapter: JsonAdapter<Currency> =
        moshi.adapter(Currency::class.java, emptySet(), "localCurrency")

    private val publisherTypesAdapter: JsonAdapter<List<PublisherType>> =
        moshi.adapter(newParameterizedType(List::class.java, PublisherType::class.java),
        emptySet(), "publisherTypes")

    private val publicationDatesAdapter: JsonAdapter<List<PublicationDate>> =
        moshi.adapter(newParameterizedType(List::class.java, PublicationDate::class.java),
        emptySet(), "publicationDates")

    /**
     * Nested parameterized type: a JSON value such as {"a": ["x", "y"]} becomes one map entry from
     * "a" to a two-element list of strings.
     */
    private val operationRealEstateTypesAdapter: JsonAdapter<Map<String, List<String>>> =
        moshi.adapter(newParameterizedType(Map::class.java, String::class.java,
        newParameterizedType(List::class.java, String::class.java)), emptySet(),
        "operationRealEstateTypes")

    private val unitMeasurementsAdapter: JsonAdapter<List<UnitMeasurements>> =
        moshi.adapter(newParameterizedType(List::class.java, UnitMeasurements::class.java),
        emptySet(), "unitMeasurements")

    private val alertFrequenciesAdapter: JsonAdapter<List<AlertFrequencies>> =
        moshi.adapter(newParameterizedType(List::class.java, AlertFrequencies::class.java),
        emptySet(), "alertFrequencies")

    /**
     * Delegate for a single JSON string, used only for thousands_separator in both directions.
     */
    private val thousandSeparatorAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "thousandSeparator")

    private val defaultLocationAdapter: JsonAdapter<Geolocation> =
        moshi.adapter(Geolocation::class.java, emptySet(), "defaultLocation")

    private val policiesAdapter: JsonAdapter<REUrlHelper> =
        moshi.adapter(REUrlHelper::class.java, emptySet(), "policies")

    private val reportTypesAdapter: JsonAdapter<List<ReportType>> =
        moshi.adapter(newParameterizedType(List::class.java, ReportType::class.java),
        emptySet(), "reportTypes")

    /**
     * Delegate for plain JSON strings whose results are stored without any null check, so the
     * properties read through it can end up null in CatalogResponse.
     */
    private val publisherUrlAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "publisherUrl")

    private val publicationTypesAdapter: JsonAdapter<List<PublicationType>> =
        moshi.adapter(newParameterizedType(List::class.java, PublicationType::class.java),
        emptySet(), "publicationTypes")

    /**
     * Each recognised key overwrites its local, so a duplicated key keeps its last value, and
     * required values are checked only once the whole object is consumed. A key present with a
     * JSON null throws unexpectedNull as soon as it is read, while a key never seen throws
     * missingProperty after endObject.
     */
    override fun fromJson(reader: JsonReader): CatalogResponse {
        // All locals start null to mean "not seen yet"; apart from publisherUrl and
        // cronutButtonText, a local still null after the loop means its key was absent.
        var realEstateTypes: List<RealEstateType>? = null
        var postingListingSort: List<PostingSort>? = null
        var currencies: List<Currency>? = null
        var features: List<Feature>? = null
        var onboardingSearchers: List<OnboardingSearch>? = null
        var projectStages: List<ProjectStage>? = null
        var ages: List<Age>? = null
        var multimediaTypes: List<MultimediaType>? = null
        var firstLevelLocations: List<FirstLevelLocations>? = null
        var localCurrency: Currency? = null
        var publisherTypes: List<PublisherType>? = null
        var publicationDates: List<PublicationDate>? = null
        var operationRealEstateTypes: Map<String, List<String>>? = null
        var unitMeasurements: List<UnitMeasurements>? = null
        var alertFrequencies: List<AlertFrequencies>? = null
        var thousandSeparator: String? = null
        var defaultLocation: Geolocation? = null
        var policies: REUrlHelper? = null
        var reportTypes: List<ReportType>? = null
        var publisherUrl: String? = null
        var publicationTypes: List<PublicationType>? = null
        var cronutButtonText: String? = null

        // Consumes the opening brace; the input must be a JSON object or the reader fails before
        // any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name against the options table and returns its index,
            // or -1 for a name not in it; in the -1 case the name is not consumed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are tolerated: both the name and its whole value, however
                    // deeply nested, are skipped so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key whose value is JSON null fails here, naming both the Kotlin
                // property and the JSON key, instead of falling through to the missing-property
                // check.
                0 -> {
                    realEstateTypes = realEstateTypesAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "realEstateTypes","real_estate_types", reader)
                }
                1 -> {
                    postingListingSort = postingListingSortsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "postingListingSort", "posting_listing_sorts", reader)
                }
                2 -> {
                    currencies = currenciesAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "currencies", "currencies", reader)
                }
                3 -> {
                    features = featuresAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "features","features", reader)
                }
                4 -> {
                    onboardingSearchers = onboardingSearchersAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "onboardingSearchers", "onboarding_searchers", reader)
                }
                5 -> {
                    projectStages = projectStagesAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "projectStages", "project_stages", reader)
                }
                6 -> {
                    ages = agesAdapter.fromJson(reader) ?: throw unexpectedNull("ages","ages", reader)
                }
                7 -> {
                    multimediaTypes = multimediaTypesAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "multimediaTypes", "multimedia_types", reader)
                }
                8 -> {
                    firstLevelLocations = firstLevelLocationsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "firstLevelLocations", "first_level_locations", reader)
                }
                9 -> {
                    localCurrency = localCurrencyAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "localCurrency", "local_currency", reader)
                }
                10 -> {
                    publisherTypes = publisherTypesAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "publisherTypes", "publisher_types", reader)
                }
                11 -> {
                    publicationDates = publicationDatesAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "publicationDates", "publication_dates", reader)
                }
                // Map keys come straight from the JSON object's keys, and each value must be a
                // list of strings.
                12 -> {
                    operationRealEstateTypes = operationRealEstateTypesAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "operationRealEstateTypes", "real_estate_types_by_operation_type", reader)
                }
                13 -> {
                    unitMeasurements = unitMeasurementsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "unitMeasurements", "unit_measurements", reader)

                }
                14 -> {
                    alertFrequencies = alertFrequenciesAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "alertFrequencies", "alert_frequencies", reader)
                }
                // thousands_separator is required: a JSON null throws here, and an absent key
                // throws when the response is built.
                15 -> {
                    thousandSeparator = thousandSeparatorAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "thousandSeparator", "thousands_separator", reader)
                }
                16 -> {
                    defaultLocation = defaultLocationAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "defaultLocation", "default_map_location", reader)
                }
                17 -> {
                    policies = policiesAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "policies", "policies", reader)
                }
                18 -> {
                    reportTypes = reportTypesAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "reportTypes", "report_types",reader)
                }
                // publisher_url is optional: whatever the delegate returns, null included, is
                // kept, and no absence check follows later.
                19 -> {
                    publisherUrl = publisherUrlAdapter.fromJson(reader)
                }
                20 -> {
                    publicationTypes = publicationTypesAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "publicationTypes", "publication_types",reader)
                }
                // Like publisher_url, cronut_button_text skips the null check and stays null when
                // the key is absent.
                21 -> {
                    // Both nullable String fields share the same adapter
                    cronutButtonText = publisherUrlAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace; it can only follow the loop because hasNext turns false at
        // the end of the current object.
        reader.endObject()

        // Arguments are positional, so their order must match the CatalogResponse constructor; the
        // first required local still null throws missingProperty, so an object lacking both ages
        // and policies reports ages.
        return CatalogResponse(
            realEstateTypes ?: throw missingProperty("realEstateTypes", "real_estate_types", reader),
            postingListingSort ?: throw missingProperty("postingListingSort", "posting_listing_sorts", reader),
            currencies ?: throw missingProperty("currencies", "currencies", reader),
            features ?: throw missingProperty("features", "features", reader),
            onboardingSearchers ?: throw missingProperty("onboardingSearchers", "onboarding_searchers", reader),
            projectStages ?: throw missingProperty("projectStages", "project_stages", reader),
            ages ?: throw missingProperty("ages", "ages", reader),
            multimediaTypes ?: throw missingProperty("multimediaTypes", "multimedia_types", reader),
            firstLevelLocations ?: throw missingProperty("firstLevelLocations", "first_level_locations", reader),
            localCurrency ?: throw missingProperty("localCurrency", "local_currency", reader),
            publisherTypes ?: throw missingProperty("publisherTypes", "publisher_types", reader),
            publicationDates ?: throw missingProperty("publicationDates", "publication_dates", reader),
            operationRealEstateTypes ?: throw missingProperty("operationRealEstateTypes", "real_estate_types_by_operation_type", reader),
            unitMeasurements ?: throw missingProperty("unitMeasurements", "unit_measurements",reader),
            alertFrequencies ?: throw missingProperty("alertFrequencies", "alert_frequencies", reader),
            thousandSeparator ?: throw missingProperty("thousandSeparator", "thousands_separator", reader),
            defaultLocation ?: throw missingProperty("defaultLocation", "default_map_location", reader),
            policies ?: throw missingProperty("policies", "policies", reader),
            reportTypes ?: throw missingProperty("reportTypes", "report_types", reader),
            publisherUrl,
            publicationTypes ?: throw missingProperty("publicationTypes", "publication_types", reader),
            cronutButtonText
        )
    }

    /**
     * Writes the object in a fixed key order mirroring the options table; no key is skipped, so
     * publisherUrl and cronutButtonText are handed to their delegate even when null.
     */
    override fun toJson(writer: JsonWriter, value: CatalogResponse?) {
        // A null CatalogResponse is rejected up front; callers who need JSON null written must
        // wrap this adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Each name call must be followed by exactly one value write before the next name, or
        // JsonWriter rejects the sequence.
        writer.beginObject()
        writer.name("real_estate_types")
        realEstateTypesAdapter.toJson(writer, value.realEstateTypes)
        writer.name("posting_listing_sorts")
        postingListingSortsAdapter.toJson(writer, value.postingListingSort)
        writer.name("currencies")
        currenciesAdapter.toJson(writer, value.currencies)
        writer.name("features")
        featuresAdapter.toJson(writer, value.features)
        writer.name("onboarding_searchers")
        onboardingSearchersAdapter.toJson(writer, value.onboardingSearchers)
        writer.name("project_stages")
        projectStagesAdapter.toJson(writer, value.projectStages)
        writer.name("ages")
        agesAdapter.toJson(writer, value.ages)
        writer.name("multimedia_types")
        multimediaTypesAdapter.toJson(writer, value.multimediaTypes)
        writer.name("first_level_locations")
        firstLevelLocationsAdapter.toJson(writer, value.firstLevelLocations)
        writer.name("local_currency")
        localCurrencyAdapter.toJson(writer, value.localCurrency)
        writer.name("publisher_types")
        publisherTypesAdapter.toJson(writer, value.publisherTypes)
        writer.name("publication_dates")
        publicationDatesAdapter.toJson(writer, value.publicationDates)
        writer.name("real_estate_types_by_operation_type")
        operationRealEstateTypesAdapter.toJson(writer, value.operationRealEstateTypes)
        writer.name("unit_measurements")
        unitMeasurementsAdapter.toJson(writer, value.unitMeasurements)
        writer.name("alert_frequencies")
        alertFrequenciesAdapter.toJson(writer, value.alertFrequencies)
        writer.name("thousands_separator")
        thousandSeparatorAdapter.toJson(writer, value.thousandSeparator)
        writer.name("default_map_location")
        defaultLocationAdapter.toJson(writer, value.defaultLocation)
        writer.name("policies")
        policiesAdapter.toJson(writer, value.policies)
        writer.name("report_types")
        reportTypesAdapter.toJson(writer, value.reportTypes)
        writer.name("publisher_url")
        publisherUrlAdapter.toJson(writer, value.publisherUrl)
        writer.name("publication_types")
        publicationTypesAdapter.toJson(writer, value.publicationTypes)
        // cronut_button_text is written through publisherUrlAdapter, matching how fromJson reads
        // it.
        writer.name("cronut_button_text")
        publisherUrlAdapter.toJson(writer, value.cronutButtonText)
        // Closes the object opened by beginObject, leaving the writer after it for any enclosing
        // structure.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the handled type, which is what appears when the adapter is
     * printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CatalogResponse)"
    }
}
