/*
 * Converts between JSON objects with snake_case keys and BSREPostingFromApi, using one Moshi
 * delegate adapter per field type. Each delegate is fetched from the Moshi instance once, when
 * this adapter is constructed, and is reused for every read and write. fromJson matches each key
 * against a fixed name table, passes known keys to the matching delegate and drops unknown ones.
 * It then builds the result through the primary constructor, or, when favorite or discarded was
 * absent, through a defaults constructor found by reflection and driven by a bit mask. toJson
 * writes the same keys back in the table's order, so fromJson can read its output.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.BSREContactInfo
import com.elriren.realestate.common.vo.BSREFeature
import com.elriren.realestate.common.vo.PostingLocation
import com.elriren.realestate.common.vo.PostingTag
import com.elriren.realestate.common.vo.PostingTypeEntityFromApi
import com.elriren.realestate.common.vo.PriceOperationTypesFromApi
import com.elriren.realestate.common.vo.PublicationFromApi
import com.elriren.realestate.common.vo.PublisherFromApi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonAdapters
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * Keeps no per-call state except the cached constructor. The delegates are resolved eagerly, so a
 * type that Moshi cannot adapt makes construction fail before the first parse.
 */
class BSREPostingFromApiJsonAdapter(
    moshi: JsonAdapters,
) : JsonAdapter<BSREPostingFromApi>() {
    /**
     * Each name's position is the index selectName returns and the when branch in fromJson uses,
     * so "posting_id" is 0 and "posting_codes_text" is 27. Inserting or reordering a name shifts
     * every later branch, and the branches must be changed to match. Names are matched exactly, so
     * "cronutUrl" is the only camelCase key accepted.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "posting_id", "contact_info", "pictures", "videos", "publisher", "description",
            "title", "real_estate_type", "posting_type", "price_operation_types", "url",
            "cronutUrl", "publication", "statuses", "features", "units", "location", "project",
            "tags", "internal_code", "favorite", "discarded",
            "units_quantity",
            "units_total_area_range",
            "units_rooms_quantity_range",
            "units_garages_quantity_range",
            "units_bathroom_quantity_range",
            "posting_codes_text",
        )
    /**
     * This one String adapter serves every string field: id, description, title, url, cronutUrl,
     * internal code, the five units ranges and posting codes text. It does so despite the single
     * label passed with it.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "id",
        )
    private val contactInfoAdapter: JsonAdapter<BSREContactInfo?> =
        moshi.adapter<BSREContactInfo>(
            BSREContactInfo::class.java,
            emptySet(),
            "contactInfo",
        )
    /**
     * List fields are requested as parameterized MutableList types so that Moshi resolves the
     * element adapter, here Picture. The list adapters below follow the same pattern.
     */
    private val picturesAdapter: JsonAdapter<List<Picture>?> =
        moshi.adapter<List<Picture>>(
            JsonTypes.newParameterizedType(
                MutableList::class.java,
                Picture::class.java,
            ),
            emptySet(),
            "pictures",
        )
    private val videosAdapter: JsonAdapter<List<Video>?> =
        moshi.adapter<List<Video>>(
            JsonTypes.newParameterizedType(MutableList::class.java, Video::class.java),
            emptySet(),
            "videos",
        )
    private val publisherAdapter: JsonAdapter<PublisherFromApi?> =
        moshi.adapter<PublisherFromApi>(
            PublisherFromApi::class.java,
            emptySet(),
            "publisher",
        )
    private val realEstateTypeAdapter: JsonAdapter<RealEstateTypeFromApi?> =
        moshi.adapter<RealEstateTypeFromApi>(
            RealEstateTypeFromApi::class.java,
            emptySet(),
            "realEstateType",
        )
    private val postingTypeAdapter: JsonAdapter<PostingTypeEntityFromApi?> =
        moshi.adapter<PostingTypeEntityFromApi>(
            PostingTypeEntityFromApi::class.java,
            emptySet(),
            "postingType",
        )
    private val priceOperationTypesAdapter: JsonAdapter<List<PriceOperationTypesFromApi>?> =
        moshi.adapter<List<PriceOperationTypesFromApi>>(
            JsonTypes.newParameterizedType(
                MutableList::class.java,
                PriceOperationTypesFromApi::class.java,
            ),
            emptySet(),
            "priceOperationTypes",
        )
    private val publicationAdapter: JsonAdapter<PublicationFromApi?> =
        moshi.adapter<PublicationFromApi>(
            PublicationFromApi::class.java,
            emptySet(),
            "publication",
        )
    private val statusesAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>>(
            JsonTypes.newParameterizedType(
                MutableList::class.java,
                String::class.java,
            ),
            emptySet(),
            "statuses",
        )
    private val featuresAdapter: JsonAdapter<List<BSREFeature>?> =
        moshi.adapter<List<BSREFeature>>(
            JsonTypes.newParameterizedType(
                MutableList::class.java,
                BSREFeature::class.java,
            ),
            emptySet(),
            "features",
        )
    private val unitsAdapter: JsonAdapter<List<DevelopmentUnit>?> =
        moshi.adapter<List<DevelopmentUnit>>(
            JsonTypes.newParameterizedType(
                MutableList::class.java,
                DevelopmentUnit::class.java,
            ),
            emptySet(),
            "units",
        )
    private val locationAdapter: JsonAdapter<PostingLocation?> =
        moshi.adapter<PostingLocation>(
            PostingLocation::class.java,
            emptySet(),
            "location",
        )
    private val projectAdapter: JsonAdapter<ParentProject?> =
        moshi.adapter<ParentProject>(
            ParentProject::class.java,
            emptySet(),
            "project",
        )
    private val tagsAdapter: JsonAdapter<List<PostingTag>?> =
        moshi.adapter<List<PostingTag>>(
            JsonTypes.newParameterizedType(
                MutableList::class.java,
                PostingTag::class.java,
            ),
            emptySet(),
            "tags",
        )
    /**
     * Uses the boxed Boolean type so that a JSON null can be read and written as null. The same
     * instance serves both favorite and discarded.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean>(
            Boolean::class.javaObjectType,
            emptySet(),
            "favorite",
        )

    @Volatile
    private var constructorRef: Constructor<BSREPostingFromApi>? = null

    /**
     * Reads one JSON object. A JSON null or a non-object token makes beginObject throw, so this
     * method never returns null.
     */
    override fun fromJson(reader: JsonReader): BSREPostingFromApi {
        // Bit mask for the defaults constructor. Every bit starts set (-1), and a set bit means
        // "use the declared default" for that parameter position. Only bit 20 (favorite, the 21st
        // parameter) and bit 21 (discarded, the 22nd) are ever cleared.
        var mask0 = -1
        // A field missing from the JSON stays null here and is passed as null, whichever
        // constructor is used.
        var postingId: String? = null
        var contactInfo: BSREContactInfo? = null
        var pictures: List<Picture>? = null
        var videos: List<Video>? = null
        var publisher: PublisherFromApi? = null
        var description: String? = null
        var title: String? = null
        var realEstateType: RealEstateTypeFromApi? = null
        var postingType: PostingTypeEntityFromApi? = null
        var priceOperationTypes: List<PriceOperationTypesFromApi>? = null
        var url: String? = null
        var cronutUrl: String? = null
        var publication: PublicationFromApi? = null
        var statuses: List<String>? = null
        var features: List<BSREFeature>? = null
        var units: List<DevelopmentUnit>? = null
        var location: PostingLocation? = null
        var project: ParentProject? = null
        var tags: List<PostingTag>? = null
        var internalCode: String? = null
        var favorite: Boolean? = null
        var discarded: Boolean? = null

        // Locals for the units_* keys. unitsQuantityRange is later passed to the unitsQuantity
        // property.
        var unitsQuantityRange: String? = null
        var unitsTotalAreaRange: String? = null
        var unitsRoomsQuantityRange: String? = null
        var unitsGaragesQuantityRange: String? = null
        var unitsBathroomQuantityRange: String? = null

        var postingCodesText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unread, so it is consumed here before its
                    // value, of any shape, is skipped. New keys from the API are therefore ignored
                    // instead of breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key appears twice in the object, it is read again and the later value
                // replaces the earlier one.
                0 -> postingId = stringAdapter.fromJson(reader)
                1 -> contactInfo = contactInfoAdapter.fromJson(reader)
                2 -> pictures = picturesAdapter.fromJson(reader)
                3 -> videos = videosAdapter.fromJson(reader)
                4 -> publisher = publisherAdapter.fromJson(reader)
                5 -> description = stringAdapter.fromJson(reader)
                6 -> title = stringAdapter.fromJson(reader)
                7 -> realEstateType = realEstateTypeAdapter.fromJson(reader)
                8 -> postingType = postingTypeAdapter.fromJson(reader)
                9 -> priceOperationTypes = priceOperationTypesAdapter.fromJson(reader)
                10 -> url = stringAdapter.fromJson(reader)
                11 -> cronutUrl = stringAdapter.fromJson(reader)
                12 -> publication = publicationAdapter.fromJson(reader)
                13 -> statuses = statusesAdapter.fromJson(reader)
                14 -> features = featuresAdapter.fromJson(reader)
                15 -> units = unitsAdapter.fromJson(reader)
                16 -> location = locationAdapter.fromJson(reader)
                17 -> project = projectAdapter.fromJson(reader)
                18 -> tags = tagsAdapter.fromJson(reader)
                19 -> internalCode = stringAdapter.fromJson(reader)
                20 -> {
                    favorite = booleanAdapter.fromJson(reader)
                    // -1048577 is ~(1 shl 20), so clearing bit 20 tells the defaults constructor
                    // to take favorite as given. The bit is cleared even when the JSON value is
                    // null, so an explicit null is passed on rather than replaced by the default.
                    mask0 = mask0 and -1048577
                }

                21 -> {
                    discarded = booleanAdapter.fromJson(reader)
                    // -2097153 is ~(1 shl 21), the same step for discarded.
                    mask0 = mask0 and -2097153
                }

                22 -> unitsQuantityRange = stringAdapter.fromJson(reader)
                23 -> unitsTotalAreaRange = stringAdapter.fromJson(reader)
                24 -> unitsRoomsQuantityRange = stringAdapter.fromJson(reader)
                25 -> unitsGaragesQuantityRange = stringAdapter.fromJson(reader)
                26 -> unitsBathroomQuantityRange = stringAdapter.fromJson(reader)
                27 -> postingCodesText = stringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, which leaves the reader positioned after this object for any
        // enclosing adapter.
        reader.endObject()

        // Si se leyeron favorite y discarded se usa el constructor primario;
        // si no, el sintético que aplica los valores por defecto según la máscara
        if (mask0 == -3145729) {
            // Both bits cleared means both flags were read, so the ordinary constructor is called
            // with no reflection. -3145729 is ~((1 shl 20) or (1 shl 21)). Example: with
            // favorite=true and discarded=false, -1 and -1048577 and -2097153 gives -3145729. The
            // local unitsQuantityRange feeds unitsQuantity, and unitsBathroomQuantityRange feeds
            // unitsBathroomsQuantityRange.
            return BSREPostingFromApi(
                id = postingId,
                contactInfo = contactInfo,
                pictures = pictures,
                videos = videos,
                publisher = publisher,
                description = description,
                title = title,
                realEstateType = realEstateType,
                postingType = postingType,
                priceOperationTypes = priceOperationTypes,
                url = url,
                cronutUrl = cronutUrl,
                publication = publication,
                statuses = statuses,
                features = features,
                units = units,
                location = location,
                project = project,
                tags = tags,
                internalCode = internalCode,
                favorite = favorite,
                discarded = discarded,
                unitsQuantity = unitsQuantityRange,
                unitsTotalAreaRange = unitsTotalAreaRange,
                unitsRoomsQuantityRange = unitsRoomsQuantityRange,
                unitsGaragesQuantityRange = unitsGaragesQuantityRange,
                unitsBathroomsQuantityRange = unitsBathroomQuantityRange,
                postingCodesText = postingCodesText,
            )
        }
        // Reached when favorite, discarded or both were absent. The lookup signature is the 28
        // property types in declaration order, with lists erased to List, followed by the Int mask
        // and the marker type. It must change in step with the primary constructor's parameters,
        // or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor =
            this.constructorRef
                ?: BSREPostingFromApi::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        BSREContactInfo::class.java,
                        List::class.java,
                        List::class.java,
                        PublisherFromApi::class.java,
                        String::class.java,
                        String::class.java,
                        RealEstateTypeFromApi::class.java,
                        PostingTypeEntityFromApi::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        PublicationFromApi::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        PostingLocation::class.java,
                        ParentProject::class.java,
                        List::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        // Marcadores
                        Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // Arguments follow the order of the lookup types. Example: JSON that sets favorite but
        // omits discarded leaves mask0 at -1048577, so bit 21 is still set. The constructor then
        // fills discarded with its declared default, while favorite keeps the read value.
        return localConstructor.newInstance(
            postingId, // id
            contactInfo, // contactInfo
            pictures, // pictures
            videos, // videos
            publisher, // publisher
            description, // description
            title, // title
            realEstateType, // realEstateType
            postingType, // postingType
            priceOperationTypes, // priceOperationTypes
            url, // url
            cronutUrl, // cronutUrl
            publication, // publication
            statuses, // statuses
            features, // features
            units, // units
            location, // location
            project, // project
            tags, // tags
            internalCode, // internalCode
            favorite, // favorite
            discarded, // discarded
            unitsQuantityRange, // unitsQuantity
            unitsTotalAreaRange, // unitsTotalAreaRange
            unitsRoomsQuantityRange, // unitsRoomsQuantityRange
            unitsGaragesQuantityRange, // unitsGaragesQuantityRange
            unitsBathroomQuantityRange, // unitsBathroomQuantityRange
            postingCodesText, // postingCodesText
            // Otros marcadores
            mask0, // marker for masked code generation
            null, // DefaultConstructorMarker for default constructor code generation
        )
    }

    /**
     * Always writes all 28 keys, in the options order, passing null properties to the delegates as
     * well. Whether a name whose value is null appears in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: BSREPostingFromApi?,
    ) {
        // The check runs before beginObject, so nothing is written for a null value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name must be followed by exactly one value written by its delegate. Two name calls
        // with no value between them make the writer throw IllegalStateException.
        writer.name("posting_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("contact_info")
        contactInfoAdapter.toJson(writer, value_.contactInfo)
        writer.name("pictures")
        picturesAdapter.toJson(writer, value_.pictures)
        writer.name("videos")
        videosAdapter.toJson(writer, value_.videos)
        writer.name("publisher")
        publisherAdapter.toJson(writer, value_.publisher)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("real_estate_type")
        realEstateTypeAdapter.toJson(writer, value_.realEstateType)
        writer.name("posting_type")
        postingTypeAdapter.toJson(writer, value_.postingType)
        writer.name("price_operation_types")
        priceOperationTypesAdapter.toJson(writer, value_.priceOperationTypes)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("cronutUrl")
        stringAdapter.toJson(writer, value_.cronutUrl)
        writer.name("publication")
        publicationAdapter.toJson(writer, value_.publication)
        writer.name("statuses")
        statusesAdapter.toJson(writer, value_.statuses)
        writer.name("features")
        featuresAdapter.toJson(writer, value_.features)
        writer.name("units")
        unitsAdapter.toJson(writer, value_.units)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("project")
        projectAdapter.toJson(writer, value_.project)
        writer.name("tags")
        tagsAdapter.toJson(writer, value_.tags)
        writer.name("internal_code")
        stringAdapter.toJson(writer, value_.internalCode)
        writer.name("favorite")
        // Nulls are written through the same delegate. If a null is dropped here, a later fromJson
        // leaves the mask bit set, and the declared default comes back instead of null.
        booleanAdapter.toJson(writer, value_.favorite)
        writer.name("discarded")
        booleanAdapter.toJson(writer, value_.discarded)
        writer.name("units_quantity")
        // The unitsQuantity property goes out under "units_quantity", the key fromJson reads into
        // unitsQuantityRange, so the value survives a write followed by a read.
        stringAdapter.toJson(writer, value_.unitsQuantity)
        writer.name("units_total_area_range")
        stringAdapter.toJson(writer, value_.unitsTotalAreaRange)
        writer.name("units_rooms_quantity_range")
        stringAdapter.toJson(writer, value_.unitsRoomsQuantityRange)
        writer.name("units_garages_quantity_range")
        stringAdapter.toJson(writer, value_.unitsGaragesQuantityRange)
        writer.name("units_bathroom_quantity_range")
        // The property is named unitsBathroomsQuantityRange, but its key
        // "units_bathroom_quantity_range" matches index 26 in options.
        stringAdapter.toJson(writer, value_.unitsBathroomsQuantityRange)
        writer.name("posting_codes_text")
        stringAdapter.toJson(writer, value_.postingCodesText)
        // Closes the object opened at the start. Every name written above must have received its
        // value by this point.
        writer.endObject()
    }

    /**
     * A fixed label used when the adapter is printed. It does not vary with the value being
     * converted.
     */
    override fun toString(): String = "GeneratedJsonAdapter(BSREPostingFromApi)"
}
