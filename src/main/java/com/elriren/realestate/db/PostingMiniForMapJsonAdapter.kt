/*
 * Converts PostingMiniForMap to and from JSON objects for Moshi. fromJson reads the object once,
 * matches each key to its index in the options table, and decodes the value with a typed delegate
 * adapter held in a field. A bit mask tracks which of the three defaulted properties (favorite,
 * search and page) were read. That mask chooses between the plain constructor and a reflected
 * synthetic constructor that fills in Kotlin defaults, looked up once and cached. toJson writes
 * every property back under the same names, in declaration order.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.BSREFeature
import com.elriren.realestate.common.vo.PostingGeolocation
import com.elriren.realestate.common.vo.PostingTag
import com.elriren.realestate.common.vo.PostingTypeEntity
import com.elriren.realestate.common.vo.PriceOperationTypes
import com.elriren.realestate.common.vo.Publication
import com.elriren.realestate.common.vo.Publisher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are built from the given Moshi when this adapter is constructed, so
 * construction fails if Moshi cannot supply an adapter for any nested type.
 */
internal class PostingMiniForMapJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostingMiniForMap>() {

    /**
     * selectName returns a key's position in this table, and the when branches in fromJson are
     * numbered to match, so inserting or reordering a name without renumbering those branches
     * sends values to the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "posting_id",
            "title",
            "units_quantity",
            "units_total_area_range",
            "units_rooms_quantity_range",
            "units_garages_quantity_range",
            "units_bathroom_quantity_range",
            "posting_type",
            "picture",
            "tags",
            "favorite",
            "price_operation_types",
            "address",
            "postingGeolocation",
            "features",
            "publisher",
            "publication",
            "search", "page"
    )

    /**
     * Used for both posting_id and search; both are non-null Strings, so fromJson rejects a JSON
     * null for either instead of storing it.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "")

    /**
     * One nullable String adapter serves title, the five units fields and address.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val postingTypeEntityAdapter: JsonAdapter<PostingTypeEntity?> =
            moshi.adapter(PostingTypeEntity::class.java, emptySet(), "postingType")

    /**
     * The third argument names the property in Moshi's error message if no adapter can be found
     * for the type.
     */
    private val pictureAdapter: JsonAdapter<Picture?> = moshi.adapter(Picture::class.java,
        emptySet(), "picture")

    private val postingTagsListAdapter: JsonAdapter<List<PostingTag>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PostingTag::class.java),
                emptySet(), "tags")

    /**
     * favorite is a non-null Boolean, so a JSON null for it throws instead of falling back to
     * false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "favorite")

    private val priceOperationTypesListAdapter: JsonAdapter<List<PriceOperationTypes>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, PriceOperationTypes::class.java),
                    emptySet(), "priceOperationTypes"
            )

    private val postingGeolocationAdapter: JsonAdapter<PostingGeolocation?> =
            moshi.adapter(PostingGeolocation::class.java, emptySet(), "postingGeoLocation")

    private val bsreFeaturesListAdapter: JsonAdapter<List<BSREFeature>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BSREFeature::class.java),
                emptySet(), "features")

    private val publisherAdapter: JsonAdapter<Publisher?> = moshi.adapter(Publisher::class.java,
        emptySet(), "publisher")

    private val publicationAdapter: JsonAdapter<Publication?> = moshi.adapter(Publication::class.java,
        emptySet(), "publication")

    /**
     * page is a primitive Int; an absent key yields the class default 0, while an explicit JSON
     * null throws.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "page")

    // Cached synthetic constructor that fills in default values
    @Volatile
    private var constructorRef: Constructor<PostingMiniForMap>? = null

    /**
     * Keys absent from the JSON keep their initial values: null for nullable properties, and
     * placeholders for favorite, search and page that the synthetic constructor replaces with
     * class defaults while their mask bit is still set.
     */
    override fun fromJson(reader: JsonReader): PostingMiniForMap {

        // posting_id is the only required key: if it never appears, postingId stays null and
        // missingProperty throws when the object is built.
        var postingId: String? = null

        var title: String? = null
        var unitsQuantity: String? = null
        var unitsTotalAreaRange: String? = null
        var unitsRoomsQuantityRange: String? = null
        var unitsGaragesQuantityRange: String? = null
        var unitsBathroomsQuantityRange: String? = null
        var postingType: PostingTypeEntity? = null
        var picture: Picture? = null
        var tags: List<PostingTag>? = null
        var favorite = false
        var priceOperationTypes: List<PriceOperationTypes>? = null
        var address: String? = null
        var postingGeoLocation: PostingGeolocation? = null
        var features: List<BSREFeature>? = null
        var publisher: Publisher? = null
        var publication: Publication? = null
        // Held as nullable so an absent key can be passed on as null, which the synthetic
        // constructor then replaces with "NO_SEARCH".
        var search: String? = null
        var page = 0
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value in every branch.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must come before
                    // skipValue; keys outside the table are ignored rather than rejected.
                    reader.skipValue()
                }
                // A JSON null posting_id throws here, before the rest of the object is read.
                0 -> postingId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("",
                    "posting_id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> unitsQuantity = nullableStringAdapter.fromJson(reader)
                3 -> unitsTotalAreaRange = nullableStringAdapter.fromJson(reader)
                4 -> unitsRoomsQuantityRange = nullableStringAdapter.fromJson(reader)
                5 -> unitsGaragesQuantityRange = nullableStringAdapter.fromJson(reader)
                6 -> unitsBathroomsQuantityRange = nullableStringAdapter.fromJson(reader)
                7 -> postingType = postingTypeEntityAdapter.fromJson(reader)
                8 -> picture = pictureAdapter.fromJson(reader)
                9 -> tags = postingTagsListAdapter.fromJson(reader)
                10 -> {
                    favorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "favorite", "favorite", reader)
                    // Clears bit 10 (1024), the position of favorite among the constructor
                    // parameters, so the synthetic constructor keeps the parsed value.
                    mask = mask and (1 shl 10).inv()
                }
                11 -> priceOperationTypes = priceOperationTypesListAdapter.fromJson(reader)
                12 -> address = nullableStringAdapter.fromJson(reader)
                13 -> postingGeoLocation = postingGeolocationAdapter.fromJson(reader)
                14 -> features = bsreFeaturesListAdapter.fromJson(reader)
                15 -> publisher = publisherAdapter.fromJson(reader)
                16 -> publication = publicationAdapter.fromJson(reader)
                17 -> {
                    search = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("search",
                        "search", reader)
                    // Clears bit 17 (131072), the position of search among the constructor
                    // parameters.
                    mask = mask and (1 shl 17).inv()
                }
                18 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                        reader)
                    // Clears bit 18 (262144), the position of page among the constructor
                    // parameters.
                    mask = mask and (1 shl 18).inv()
                }
            }
        }
        reader.endObject()
        // -394241 is -1 with bits 10, 17 and 18 cleared: -1 - (1024 + 131072 + 262144). It matches
        // only when favorite, search and page were all read. JSON with favorite and page but no
        // search leaves mask at -1 - 1024 - 262144 = -263169, so it takes the synthetic path.
        if (mask == -394241) {
            // All parameters with defaults were present, call the constructor directly
            return PostingMiniForMap(
                id = postingId ?: throw Util.missingProperty("", "posting_id", reader),
                title = title,
                unitsQuantity = unitsQuantity,
                unitsTotalAreaRange = unitsTotalAreaRange,
                unitsRoomsQuantityRange = unitsRoomsQuantityRange,
                unitsGaragesQuantityRange = unitsGaragesQuantityRange,
                unitsBathroomsQuantityRange = unitsBathroomsQuantityRange,
                postingType = postingType,
                picture = picture,
                tags = tags,
                favorite = favorite,
                priceOperationTypes = priceOperationTypes,
                address = address,
                postingGeoLocation = postingGeoLocation,
                features = features,
                publisher = publisher,
                publication = publication,
                search = search as String,
                page = page
            )
        } else {
            // Use the synthetic constructor so missing parameters get their defaults
            val localConstructor: Constructor<PostingMiniForMap> = this.constructorRef
                ?: PostingMiniForMap::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    PostingTypeEntity::class.java,
                    Picture::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    PostingGeolocation::class.java,
                    List::class.java,
                    Publisher::class.java,
                    Publication::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The lookup above lists the 19 parameter types, then one Int for the mask and the
            // marker class. If two threads race, each may reflect the constructor, and either
            // equal result is stored. Arguments follow parameter order, then the mask, then null
            // for the marker. A set bit makes the constructor ignore the passed placeholder and
            // use the default, for example "NO_SEARCH" for a null search.
            return localConstructor.newInstance(
                postingId ?: throw Util.missingProperty("", "posting_id", reader),
                title,
                unitsQuantity,
                unitsTotalAreaRange,
                unitsRoomsQuantityRange,
                unitsGaragesQuantityRange,
                unitsBathroomsQuantityRange,
                postingType,
                picture,
                tags,
                favorite,
                priceOperationTypes,
                address,
                postingGeoLocation,
                features,
                publisher,
                publication,
                search,
                page,
                mask,
                null
            )
        }
    }

    /**
     * favorite, search and page are always written because they are non-null, so output read back
     * by fromJson takes the direct-constructor path. Whether null properties appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PostingMiniForMap?) {
        val value = value_
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("posting_id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("units_quantity")
        nullableStringAdapter.toJson(writer, value.unitsQuantity)
        writer.name("units_total_area_range")
        nullableStringAdapter.toJson(writer, value.unitsTotalAreaRange)
        writer.name("units_rooms_quantity_range")
        nullableStringAdapter.toJson(writer, value.unitsRoomsQuantityRange)
        writer.name("units_garages_quantity_range")
        nullableStringAdapter.toJson(writer, value.unitsGaragesQuantityRange)
        writer.name("units_bathroom_quantity_range")
        nullableStringAdapter.toJson(writer, value.unitsBathroomsQuantityRange)
        writer.name("posting_type")
        postingTypeEntityAdapter.toJson(writer, value.postingType)
        writer.name("picture")
        pictureAdapter.toJson(writer, value.picture)
        writer.name("tags")
        postingTagsListAdapter.toJson(writer, value.tags)
        writer.name("favorite")
        booleanAdapter.toJson(writer, value.favorite)
        writer.name("price_operation_types")
        priceOperationTypesListAdapter.toJson(writer, value.priceOperationTypes)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("postingGeolocation")
        postingGeolocationAdapter.toJson(writer, value.postingGeoLocation)
        writer.name("features")
        bsreFeaturesListAdapter.toJson(writer, value.features)
        writer.name("publisher")
        publisherAdapter.toJson(writer, value.publisher)
        writer.name("publication")
        publicationAdapter.toJson(writer, value.publication)
        writer.name("search")
        // search is written through the non-null String adapter, so a default "NO_SEARCH" is
        // emitted as an ordinary value and read back as present.
        idAdapter.toJson(writer, value.search)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.endObject()
    }

    /**
     * 45 only pre-sizes the builder; the result is "GeneratedJsonAdapter(PostingMiniForMap)".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PostingMiniForMap").append(')')
    }
}
