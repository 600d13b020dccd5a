/*
 * Converts a search Filter to and from one JSON object through Moshi's @FromJson and @ToJson
 * adapter methods. fromJson reads each known key into a local, then builds the parameters map and
 * picks one LocationSelector from whichever location keys came in. toJson does the reverse: it
 * writes every key in a fixed order, and writes a location key only for the selector subtype that
 * matches it. The nested adapters are built once per instance from a plain Moshi and are shared by
 * both directions. Location points travel as pairs of strings and become LatLng on reading.
 */
package com.elriren.realestate.listing.vo

import app.search.AddressItem
import app.search.CoordinatesLocationFilter
import app.search.DrawLocation
import app.search.Filter
import app.search.FindAddressLocation
import app.search.LocationItem2
import app.search.LocationSelector
import app.search.MultipleLocations
import com.google.android.gms.maps.model.LatLng
import com.elriren.realestate.common.vo.SearchType
import com.elriren.realestate.db.BSRELocation
import com.elriren.realestate.db.FirstLevelLocations
import com.elriren.realestate.db.SuggestedLocation
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types

/**
 * Because this is a plain object with annotated methods and not a JsonAdapter subclass, Moshi uses
 * it only when it is passed to Moshi.Builder.add; nested types are still handled by the separate
 * Moshi given here.
 */
class FilterAdapter private constructor(
    moshi: Moshi
) {
    // Builds the nested adapters from its own Moshi instance.
    constructor() : this(Moshi.Builder().build())

    /**
     * selectName returns the position of the matched name in this list, and the when in fromJson
     * depends on those positions, so adding or reordering a name here must be mirrored there;
     * toJson writes the same names as literals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "searchType",
        "realEstateTypes",
        "subTypes",
        "features",
        "parameters",
        "checkboxFeatures",
        "location_coordinates",
        "address",
        "location_polygon",
        "location",
        "suggestion",
        "locations",
        "multipleSelectionParameters",
        "keyword",
        "publisherUncontainedTags",
        "publisherContainedTags",
        "postingSort",
        "location_single_polygon",
        "location_suggestion_polygon"
    )

    /**
     * nonNull makes a JSON null for searchType fail at once instead of reaching the
     * missing-property check after the loop.
     */
    private val searchTypeAdapter: JsonAdapter<SearchType> =
        moshi.adapter<SearchType>(SearchType::class.java).nonNull()
    /**
     * nullSafe lets a JSON null come back as null, which the location code after the loop treats
     * the same as an absent key.
     */
    private val filterStringStringAdapter: JsonAdapter<FilterStringString?> =
        moshi.adapter(FilterStringString::class.java).nullSafe()
    private val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(
            MutableList::class.java,
            String::class.java)
        ).nullSafe()
    private val filterStringStringListAdapter: JsonAdapter<List<FilterStringString>?> =
        moshi.adapter<List<FilterStringString>?>(Types.newParameterizedType(
            MutableList::class.java,
            FilterStringString::class.java)
        ).nullSafe()
    private val filterStringAnyListAdapter: JsonAdapter<List<FilterStringAny>?> =
        moshi.adapter<List<FilterStringAny>?>(Types.newParameterizedType(
            MutableList::class.java,
            FilterStringAny::class.java)
        ).nullSafe()

    /**
     * Carries a list of polygons, each a list of string pairs, e.g.
     * [[{"first":"41.0","second":"29.0"}]] for one polygon with one point.
     */
    private val listOfListAdapter: JsonAdapter<List<List<FilterStringString>>?> =
        moshi.adapter<List<List<FilterStringString>>?>(Types.newParameterizedType(
            MutableList::class.java,
            Types.newParameterizedType(
                MutableList::class.java,
                FilterStringString::class.java))
        ).nullSafe()

    /**
     * Not wrapped in nullSafe here; it is shared by features, checkboxFeatures and
     * multipleSelectionParameters, and fromJson turns a null result into a JsonDataException for
     * each of them.
     */
    private val checkboxFeaturesAdapter: JsonAdapter<Map<String, Set<String>>> = moshi.adapter(Types.newParameterizedType(
        MutableMap::class.java,
        String::class.java,
        Types.newParameterizedType(Set::class.java, String::class.java)),
        emptySet(), "checkboxFeatures")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
    )

    private val firstLevelLocationsAdapter: JsonAdapter<FirstLevelLocations?> = moshi.adapter<FirstLevelLocations?>(
        FirstLevelLocations::class.java,
        emptySet(),
        "location"
    )

    private val suggestedLocationAdapter: JsonAdapter<SuggestedLocation?> = moshi.adapter<SuggestedLocation?>(
        SuggestedLocation::class.java,
        emptySet(),
        "suggestion"
    )

    /**
     * List::class.java and MutableList::class.java are both java.util.List, so this resolves the
     * same way as the other list adapters.
     */
    private val bseLocationListAdapter: JsonAdapter<List<BSRELocation>?> =
        moshi.adapter<List<BSRELocation>?>(
            Types.newParameterizedType(List::class.java, BSRELocation::class.java)
            , emptySet(), "locations"
        )

    /**
     * Fields may come in any order and unknown names are skipped; the location is decided only
     * after the whole object has been consumed.
     */
    @FromJson
    fun fromJson(reader: JsonReader): Filter {
        reader.beginObject()

        // Every local starts null so that an absent key can be told apart from an empty value
        // after the loop.
        var parametersList: List<FilterStringString>? = null
        var coordinatesPair : FilterStringString? = null
        var address : String? = null
        var pointsPairList: List<FilterStringString>? = null
        var singlePointsPairList: List<List<FilterStringString>>? = null
        var singlePointsPairSuggestedList: List<List<FilterStringString>>? = null

        var firstLevelLocations : FirstLevelLocations? = null
        var suggestedLocation: SuggestedLocation? = null
        var bseLocationList : List<BSRELocation>? = null
        var keyword: String? = null
        var postingSort: String? = null
        var realEstateTypes: List<String>? = null
        var realEstateSubTypes: List<String>? = null
        var features: Map<String, Set<String>>? = null
        var checkboxFeatures: Map<String, Set<String>>? = null
        var multipleSelectionParameters: Map<String, Set<String>>? = null
        var searchType: SearchType? = null
        var publisherUncontainedTags: List<String>? = null
        var publisherContainedTags: List<String>? = null


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> searchType = searchTypeAdapter.fromJson(reader)
                1 -> realEstateTypes = stringListAdapter.fromJson(reader)
                2 -> realEstateSubTypes = stringListAdapter.fromJson(reader)
                // Only features, parameters, checkboxFeatures and multipleSelectionParameters
                // reject an explicit JSON null; every other key accepts it and leaves its local
                // null.
                3 -> features = checkboxFeaturesAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'features' was null at ${reader.path}"
                )
                4 -> parametersList = filterStringStringListAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'parameters' was null at ${reader.path}"
                )
                5 -> checkboxFeatures = checkboxFeaturesAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'checkboxFeatures' was null at ${reader.path}"
                )
                6 -> coordinatesPair = filterStringStringAdapter.fromJson(reader)
                7 -> address = stringAdapter.fromJson(reader)
                8 -> pointsPairList = filterStringStringListAdapter.fromJson(reader)
                9 -> firstLevelLocations = firstLevelLocationsAdapter.fromJson(reader)
                10 -> suggestedLocation = suggestedLocationAdapter.fromJson(reader)
                11 -> bseLocationList = bseLocationListAdapter.fromJson(reader)
                12 -> multipleSelectionParameters = checkboxFeaturesAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'multipleSelectionParameters' was null at ${reader.path}"
                )
                13 -> keyword = stringAdapter.fromJson(reader)
                14 -> publisherUncontainedTags = stringListAdapter.fromJson(reader)
                15 -> publisherContainedTags = stringListAdapter.fromJson(reader)
                16 -> postingSort = stringAdapter.fromJson(reader)
                // Polygons are only kept here; they take effect below only when the matching
                // location or suggestion key was also present.
                17 -> singlePointsPairList = listOfListAdapter.fromJson(reader)
                18 -> singlePointsPairSuggestedList = listOfListAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()

        // Later pairs overwrite earlier ones with the same first, e.g. [{a,1},{a,2}] gives a=2; an
        // absent list gives an empty map, never null.
        val parameters = HashMap<String, String>()
        parametersList?.let { listToMap ->
            listToMap.forEach {
                parameters[it.first] = it.second
            }
        }

        // Each location block below may overwrite this value, so when several location keys are
        // present the last block wins: locations beats suggestion, which beats location, then
        // location_polygon, address and location_coordinates.
        var locationSelector: LocationSelector? = null

        coordinatesPair?.let {
            locationSelector = CoordinatesLocationFilter(it.first, it.second)
        }
        address?.let {
            locationSelector = FindAddressLocation(it)
        }

        pointsPairList?.let { listPairs ->
            val latLngList = ArrayList<LatLng>()
            listPairs.forEach {
                val latLng = LatLng(it.first.toDouble(), it.second.toDouble())
                latLngList.add(latLng)
            }
            // An empty point list leaves any earlier selector in place instead of creating an
            // empty DrawLocation.
            if (latLngList.isNotEmpty()) {
                locationSelector = DrawLocation(latLngList)
            }
        }

        // location_single_polygon without a location key is read but never used.
        firstLevelLocations?.let { firstLevelLocations ->
            singlePointsPairList?.let { singlePointsPairList ->
                if (singlePointsPairList.isNotEmpty()) {
                    val pointsMap = ArrayList<List<LatLng>>()
                    singlePointsPairList.forEach { pairList ->
                        val latLngList = ArrayList<LatLng>()
                        pairList.forEach { pair ->
                            val latLng = LatLng(pair.first.toDouble(), pair.second.toDouble())
                            latLngList.add(latLng)
                        }
                        // Empty inner lists are dropped, e.g. [[], [p1, p2]] keeps one polygon; if
                        // all of them are empty, pointsMap stays empty and this block sets no
                        // selector.
                        if (latLngList.isNotEmpty()) {
                            pointsMap.add(latLngList)
                        }
                    }
                    if (pointsMap.isNotEmpty()) {
                        locationSelector = LocationItem2(firstLevelLocations, pointsMap)
                    }
                } else {
                    // An empty polygon list, like an absent or null one, yields a LocationItem2
                    // with no polygons.
                    locationSelector = LocationItem2(firstLevelLocations, null)
                }

            }
                ?: run {
                    locationSelector = LocationItem2(firstLevelLocations, null)
                }
        }

        // Follows the same steps as the location block, but pairs suggestion with
        // location_suggestion_polygon and builds an AddressItem.
        suggestedLocation?.let { location ->
            singlePointsPairSuggestedList?.let { singlePointsPairSuggestedList ->
                if (singlePointsPairSuggestedList.isNotEmpty()) {
                    val pointsMap = ArrayList<List<LatLng>>()
                    singlePointsPairSuggestedList.forEach { pairList ->
                        val latLngList = ArrayList<LatLng>()
                        pairList.forEach { pair ->
                            val latLng = LatLng(pair.first.toDouble(), pair.second.toDouble())
                            latLngList.add(latLng)
                        }
                        if (latLngList.isNotEmpty()) {
                            pointsMap.add(latLngList)
                        }
                    }
                    if (pointsMap.isNotEmpty()) {
                        locationSelector = AddressItem(location, pointsMap)
                    }
                } else {
                    locationSelector = AddressItem(location, null)
                }
            }
                ?: run {
                    locationSelector = AddressItem(location, null)
                }
         }

        // Checked last, so a locations list, even an empty one, replaces the selector from any
        // other location key.
        bseLocationList?.let {
            locationSelector = MultipleLocations(it)
        }

        // The four required properties throw when absent; the tag lists fall back to empty lists
        // and postingSort to "relevance".
        return Filter(
            searchType = searchType ?: throw JsonDataException(
            "Required property 'searchType' missing at ${reader.path}"
        ), realEstateTypes = realEstateTypes,
            realEstateSubTypes = realEstateSubTypes,
            features = features ?: throw JsonDataException(
                "Required property 'features' missing at ${reader.path}"
            ),
            parameters = parameters,
            checkboxFeatures = checkboxFeatures ?: throw JsonDataException(
                "Required property 'checkboxFeatures' missing at ${reader.path}"
            ),
            multipleSelectionParameters = multipleSelectionParameters ?: throw JsonDataException(
                "Required property 'multipleSelectionParameters' missing at ${reader.path}"
            ),
            locationFilter = locationSelector,
            keyword = keyword,
            publisherUncontainedTags = publisherUncontainedTags ?: listOf(),
            publisherContainedTags = publisherContainedTags ?: listOf(),
            postingSort = postingSort ?: "relevance"
        )
    }

    /**
     * value is checked for null first, so every value?.let block below runs and each name gets
     * exactly one value, written in the same order as the options list.
     */
    @ToJson
    fun toJson(writer: JsonWriter, value: Filter?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value write, or JsonWriter rejects the
        // next name.
        writer.beginObject()
        writer.name("searchType")
        searchTypeAdapter.toJson(writer, value?.searchType)

        writer.name("realEstateTypes")
        stringListAdapter.toJson(writer, value?.realEstateTypes)

        writer.name("subTypes")
        stringListAdapter.toJson(writer, value?.realEstateSubTypes)

        writer.name("features")
        checkboxFeaturesAdapter.toJson(writer, value?.features)

        writer.name("parameters")
        // parameters are written sorted by key as FilterStringAny pairs, e.g. {rooms=3, area=100}
        // becomes [{area,100},{rooms,3}], while fromJson reads them back as FilterStringString.
        var listOfParameters: MutableList<FilterStringAny>? = null
        value?.parameters?.let { parameters ->
            listOfParameters = mutableListOf()
            parameters.toSortedMap().forEach {
                listOfParameters!!.add(FilterStringAny(it.key, it.value))
            }
        }
        filterStringAnyListAdapter.toJson(writer, listOfParameters)

        writer.name("checkboxFeatures")
        checkboxFeaturesAdapter.toJson(writer, value?.checkboxFeatures)

        writer.name("location_coordinates")
        value?.let {
            // The two coordinate strings are written as a pair, which fromJson turns back into a
            // CoordinatesLocationFilter.
            if (it.locationFilter is CoordinatesLocationFilter) {
                val coordinates = it.locationFilter as CoordinatesLocationFilter
                filterStringStringAdapter.toJson(
                    writer,
                    FilterStringString(coordinates.latitude, coordinates.longitude)
                )
            } else {
                filterStringStringAdapter.toJson(writer, null)
            }
        }

        writer.name("address")
        value?.let {
            if (it.locationFilter is FindAddressLocation) {
                val findAddressLocation = it.locationFilter as FindAddressLocation
                stringAdapter.toJson(
                    writer,
                    findAddressLocation.address
                )
            } else {
                stringAdapter.toJson(writer, null)
            }
        }

        writer.name("location_polygon")
        value?.let {
            if (it.locationFilter is DrawLocation) {
                val pointsList = (it.locationFilter as DrawLocation)
                // A random draw is written as null, so reading this JSON back gives no
                // DrawLocation for it.
                if (!pointsList.randomDraw) {
                    var listOfLocationss: MutableList<FilterStringString>? = null

                    listOfLocationss = mutableListOf()
                    pointsList.points.forEach { latLng ->
                        listOfLocationss!!.add(
                            FilterStringString(
                                latLng.latitude.toString(),
                                latLng.longitude.toString()
                            )
                        )
                    }
                    filterStringStringListAdapter.toJson(writer, listOfLocationss)
                } else {
                    filterStringStringListAdapter.toJson(writer, null)
                }
            } else {
                filterStringStringListAdapter.toJson(writer, null)
            }
        }

        // Only the location itself is written here; its polygons go under location_single_polygon
        // further down.
        writer.name("location")
        value?.let {
            if (it.locationFilter is LocationItem2) {
                val firstLevelLocations = it.locationFilter as LocationItem2
                firstLevelLocationsAdapter.toJson(writer, firstLevelLocations.location)
            } else {
                firstLevelLocationsAdapter.toJson(writer, null)
            }
        }

        writer.name("suggestion")
        value?.let {
            if (it.locationFilter is AddressItem) {
                val suggestedLocation = it.locationFilter as AddressItem
                suggestedLocationAdapter.toJson(writer, suggestedLocation.location)
            } else {
                suggestedLocationAdapter.toJson(writer, null)
            }
        }

        writer.name("locations")
        value?.let {
            // Only a MultipleLocations selector fills this key; the reader gives this key priority
            // over every other location key.
            if (it.locationFilter is MultipleLocations) {
                val multipleLocation = it.locationFilter as MultipleLocations
                bseLocationListAdapter.toJson(writer, multipleLocation.locations)
            } else {
                bseLocationListAdapter.toJson(writer, null)
            }
        }

        writer.name("multipleSelectionParameters")
        checkboxFeaturesAdapter.toJson(writer, value?.multipleSelectionParameters)

        writer.name("keyword")
        stringAdapter.toJson(writer, value?.keyword)

        writer.name("publisherUncontainedTags")
        stringListAdapter.toJson(writer, value?.publisherUncontainedTags)

        writer.name("publisherContainedTags")
        stringListAdapter.toJson(writer, value?.publisherContainedTags)

        writer.name("postingSort")
        stringAdapter.toJson(writer, value?.postingSort)

        // Empty polygons are skipped, and listOfPolygons is created only when the first polygon is
        // kept, so null polygons, an empty list, or a list of only empty polygons all write null.
        writer.name("location_single_polygon")
        value?.let { filter ->
            when {
                filter.locationFilter is LocationItem2 -> {
                    val pointsList = (filter.locationFilter as LocationItem2)
                    pointsList.polygons?.let { polygons ->
                        if (polygons.isNotEmpty()) {
                            var listOfPolygons: MutableList<MutableList<FilterStringString>>? = null
                            polygons.forEach polygons@{ polygon ->
                                if (polygon.isNotEmpty()) {
                                    val singlePolygonString = mutableListOf<FilterStringString>()
                                    polygon.forEach point@{ latLng ->
                                        singlePolygonString.add(FilterStringString(latLng.latitude.toString(), latLng.longitude.toString()))
                                    }
                                    if(singlePolygonString.isNotEmpty()) {
                                        if (listOfPolygons == null) listOfPolygons = mutableListOf()
                                        listOfPolygons?.add(singlePolygonString)
                                    }
                                }
                            }
                            if (listOfPolygons?.isNotEmpty() == true) {
                                listOfListAdapter.toJson(writer, listOfPolygons)
                            } else {
                                listOfListAdapter.toJson(writer, null)
                            }
                        } else {
                            listOfListAdapter.toJson(writer, null)
                        }
                    } ?: run {
                        listOfListAdapter.toJson(writer, null)
                    }
                }
                else -> listOfListAdapter.toJson(writer, null)
            }
        }

        // Uses the same encoding as location_single_polygon, for AddressItem polygons; fromJson
        // reads them back only together with suggestion.
        writer.name("location_suggestion_polygon")
        value?.let { filter ->
            when {
                filter.locationFilter is AddressItem -> {
                    val pointsList = (filter.locationFilter as AddressItem)
                    pointsList.polygons?.let { polygons ->
                        if (polygons.isNotEmpty()) {
                            var listOfPolygons: MutableList<MutableList<FilterStringString>>? = null
                            polygons.forEach polygons@{ polygon ->
                                if (polygon.isNotEmpty()) {
                                    val singlePolygonString = mutableListOf<FilterStringString>()
                                    polygon.forEach point@{ latLng ->
                                        singlePolygonString.add(FilterStringString(latLng.latitude.toString(), latLng.longitude.toString()))
                                    }
                                    if(singlePolygonString.isNotEmpty()) {
                                        if (listOfPolygons == null) listOfPolygons = mutableListOf()
                                        listOfPolygons?.add(singlePolygonString)
                                    }
                                }
                            }
                            if (listOfPolygons?.isNotEmpty() == true) {
                                listOfListAdapter.toJson(writer, listOfPolygons)
                            } else {
                                listOfListAdapter.toJson(writer, null)
                            }
                        } else {
                            listOfListAdapter.toJson(writer, null)
                        }
                    } ?: run {
                        listOfListAdapter.toJson(writer, null)
                    }
                }
                else -> listOfListAdapter.toJson(writer, null)
            }
        }

        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(Filter)", the same form as the toString of
     * FilterStringAnyJsonAdapter.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"Filter"})"
}
