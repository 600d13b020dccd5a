package com.elriren.realestate.db

import com.elriren.realestate.common.vo.BSREContactInfo
import com.elriren.realestate.common.vo.BSREFeature
import com.elriren.realestate.common.vo.PostingLocation
import com.elriren.realestate.common.vo.PostingTag
import com.elriren.realestate.common.vo.PostingTypeEntity
import com.elriren.realestate.common.vo.PriceOperationTypes
import com.elriren.realestate.common.vo.Publication
import com.elriren.realestate.common.vo.Publisher
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for PostingMini. The JSON names in options, the when branches in fromJson and the
 * constructor parameter order must all stay aligned by index.
 */
class PostingMiniJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostingMini>() {

    /**
     * selectName returns the index of a name in this list, so reordering or inserting a name
     * shifts every branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "posting_id", "description", "statuses", "real_estate_subtype",
        "real_estate_type", "units_quantity", "units_total_area_range",
        "units_rooms_quantity_range", "units_garages_quantity_range",
        "units_bathroom_quantity_range", "title", "tags",
        "price_operation_types", "location", "contact_info",
        "features", "url", "videos", "publisher", "publication",
        "posting_type", "pensionText", "favorite", "discarded",
        "cronut_url", "has_whatsapp", "pictures", "projectStage",
        "projectStageId", "search", "page"
    )

    /**
     * A non-null String adapter, also used for "search". A JSON null on either field becomes
     * unexpectedNull, not a null value.
     */
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val statusesAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, String::class.java
            ), emptySet(), "statuses"
        )

    private val realEstateSubtypeAdapter: JsonAdapter<RealEstateSubType?> =
        moshi.adapter(
            RealEstateSubType::class.java, emptySet(), "realEstateSubtype"
        )

    private val realEstateTypeAdapter: JsonAdapter<RealEstateType?> =
        moshi.adapter(
            RealEstateType::class.java, emptySet(), "realEstateType"
        )

    private val tagsAdapter: JsonAdapter<List<PostingTag>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, PostingTag::class.java
            ), emptySet(), "tags"
        )

    private val priceOperationTypesAdapter: JsonAdapter<List<PriceOperationTypes>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, PriceOperationTypes::class.java
            ), emptySet(), "priceOperationTypes"
        )

    private val locationAdapter: JsonAdapter<PostingLocation?> =
        moshi.adapter(
            PostingLocation::class.java, emptySet(), "location"
        )

    private val contactInfoAdapter: JsonAdapter<BSREContactInfo?> =
        moshi.adapter(BSREContactInfo::class.java, emptySet(), "contactInfo")

    private val featuresAdapter: JsonAdapter<List<BSREFeature>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, BSREFeature::class.java
            ), emptySet(), "features"
        )

    private val videosAdapter: JsonAdapter<List<Video>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, Video::class.java
            ), emptySet(), "videos"
        )

    private val publisherAdapter: JsonAdapter<Publisher?> =
        moshi.adapter(
            Publisher::class.java, emptySet(), "publisher"
        )

    private val publicationAdapter: JsonAdapter<Publication?> =
        moshi.adapter(
            Publication::class.java, emptySet(), "publication"
        )

    private val postingTypeAdapter: JsonAdapter<PostingTypeEntity?> =
        moshi.adapter(
            PostingTypeEntity::class.java, emptySet(), "postingType"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(), "favorite"
        )

    private val picturesAdapter: JsonAdapter<List<Picture>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, Picture::class.java
            ), emptySet(), "pictures"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType, emptySet(), "page"
        )

    /**
     * Caches the reflective lookup of the defaults constructor. If two threads race, each does the
     * lookup once and stores an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<PostingMini>? = null

    override fun fromJson(reader: JsonReader): PostingMini {
        // defaults
        var favoriteVal = false
        var discardedVal = false
        var pageVal = 0

        var postingId: String? = null
        var description: String? = null
        var statuses: List<String>? = null
        var realEstateSubtype: RealEstateSubType? = null
        var realEstateType: RealEstateType? = null
        var unitsQuantity: String? = null
        var unitsTotalAreaRange: String? = null
        var unitsRoomsQuantityRange: String? = null
        var unitsGaragesQuantityRange: String? = null
        var unitsBathroomsQuantityRange: String? = null
        var title: String? = null
        var tags: List<PostingTag>? = null
        var priceOperationTypes: List<PriceOperationTypes>? = null
        var location: PostingLocation? = null
        var contactInfo: BSREContactInfo? = null
        var features: List<BSREFeature>? = null
        var url: String? = null
        var videos: List<Video>? = null
        var publisher: Publisher? = null
        var publication: Publication? = null
        var postingType: PostingTypeEntity? = null
        var pensionText: String? = null
        var cronutUrl: String? = null
        var hasWhatsapp: Boolean? = null
        var pictures: List<Picture>? = null
        var projectStage: String? = null
        var projectStageId: String? = null
        var search: String? = null

        // each present field with a default value clears its bit
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped along with their values, so extra server fields
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // posting_id may be absent until the end check, but an explicit JSON null
                    // fails here at once.
                    postingId = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "posting_id", reader)
                }

                1 -> description = stringAdapter.fromJson(reader)
                2 -> statuses = statusesAdapter.fromJson(reader)
                3 -> realEstateSubtype = realEstateSubtypeAdapter.fromJson(reader)
                4 -> realEstateType = realEstateTypeAdapter.fromJson(reader)
                5 -> unitsQuantity = stringAdapter.fromJson(reader)
                6 -> unitsTotalAreaRange = stringAdapter.fromJson(reader)
                7 -> unitsRoomsQuantityRange = stringAdapter.fromJson(reader)
                8 -> unitsGaragesQuantityRange = stringAdapter.fromJson(reader)
                9 -> unitsBathroomsQuantityRange = stringAdapter.fromJson(reader)
                10 -> title = stringAdapter.fromJson(reader)
                11 -> tags = tagsAdapter.fromJson(reader)
                12 -> priceOperationTypes = priceOperationTypesAdapter.fromJson(reader)
                13 -> location = locationAdapter.fromJson(reader)
                14 -> contactInfo = contactInfoAdapter.fromJson(reader)
                15 -> features = featuresAdapter.fromJson(reader)
                16 -> url = stringAdapter.fromJson(reader)
                17 -> videos = videosAdapter.fromJson(reader)
                18 -> publisher = publisherAdapter.fromJson(reader)
                19 -> publication = publicationAdapter.fromJson(reader)
                20 -> postingType = postingTypeAdapter.fromJson(reader)
                // A null pensionText still clears bit 21, so an explicit null overrides the
                // constructor default.
                21 -> pensionText = stringAdapter.fromJson(reader).also { mask0 = mask0 and -2097153 }
                22 -> {
                    favoriteVal = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("favorite", "favorite", reader)
                    // -4194305 is ~(1 shl 22): favorite was supplied.
                    mask0 = mask0 and -4194305
                }

                23 -> {
                    discardedVal = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("discarded", "discarded", reader)
                    // -8388609 is ~(1 shl 23): discarded was supplied.
                    mask0 = mask0 and -8388609
                }

                24 -> cronutUrl = stringAdapter.fromJson(reader)
                // has_whatsapp has no default and no mask bit. It must be present and non-null on
                // both paths.
                25 -> hasWhatsapp = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasWhatsapp", "has_whatsapp", reader)

                26 -> pictures = picturesAdapter.fromJson(reader)
                27 -> projectStage = stringAdapter.fromJson(reader)
                28 -> projectStageId = stringAdapter.fromJson(reader)
                29 -> {
                    search = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("search", "search", reader)
                    // -536870913 is ~(1 shl 29). The bit is only cleared after a non-null value is
                    // read, so search is set whenever bit 29 is clear.
                    mask0 = mask0 and -536870913
                }

                30 -> {
                    pageVal = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("page", "page", reader)
                    // -1073741825 is ~(1 shl 30): page was supplied.
                    mask0 = mask0 and -1073741825
                }
            }
        }
        reader.endObject()

        // -1625292801 is -1 with bits 21, 22, 23, 29 and 30 all cleared (-1 - 1625292800). It
        // holds only when every defaulted field was present, so the primary constructor can be
        // used without reflection.
        if (mask0 == -1625292801) {
            // These required fields are checked only after the whole object has been read, so a
            // missing one is reported at the object's end.
            if (postingId == null) throw Util.missingProperty("id", "posting_id", reader)
            if (hasWhatsapp == null) throw Util.missingProperty("hasWhatsapp", "has_whatsapp", reader)

            return PostingMini(
                id            = postingId,
                description   = description,
                statuses      = statuses,
                realEstateSubtype = realEstateSubtype,
                realEstateType    = realEstateType,
                unitsQuantity = unitsQuantity,
                unitsTotalAreaRange = unitsTotalAreaRange,
                unitsRoomsQuantityRange = unitsRoomsQuantityRange,
                unitsGaragesQuantityRange = unitsGaragesQuantityRange,
                unitsBathroomsQuantityRange = unitsBathroomsQuantityRange,
                title         = title,
                tags          = tags,
                priceOperationTypes = priceOperationTypes,
                location      = location,
                contactInfo   = contactInfo,
                features      = features,
                url           = url,
                videos        = videos,
                publisher     = publisher,
                publication   = publication,
                postingType   = postingType,
                pensionText   = pensionText,
                favorite      = favoriteVal,
                discarded     = discardedVal,
                cronutUrl     = cronutUrl,
                hasWhatsapp   = hasWhatsapp,
                pictures      = pictures,
                projectStage  = projectStage,
                projectStageId = projectStageId,
                search        = search as String,
                page          = pageVal
            )
        }


        // The synthetic defaults constructor takes the 31 properties, then one Int bitmask (31
        // fields fit in one mask), then the marker. Any change to PostingMini's parameters must be
        // mirrored in this list and in newInstance.
        val cons = constructorRef ?: PostingMini::class.java.getDeclaredConstructor(
            String::class.java,        // 0
            String::class.java,        // 1
            List::class.java,          // 2
            RealEstateSubType::class.java, // 3
            RealEstateType::class.java,    // 4
            String::class.java,        // 5
            String::class.java,        // 6
            String::class.java,        // 7
            String::class.java,        // 8
            String::class.java,        // 9
            String::class.java,        // 10
            List::class.java,          // 11
            List::class.java,          // 12
            PostingLocation::class.java, // 13
            BSREContactInfo::class.java, // 14
            List::class.java,          // 15
            String::class.java,        // 16
            List::class.java,          // 17
            Publisher::class.java,     // 18
            Publication::class.java,   // 19
            PostingTypeEntity::class.java, // 20
            String::class.java,        // 21
            Boolean::class.javaPrimitiveType, // 22
            Boolean::class.javaPrimitiveType, // 23
            String::class.java,        // 24
            Boolean::class.javaPrimitiveType, // 25
            List::class.java,          // 26
            String::class.java,        // 27
            String::class.java,        // 28
            String::class.java,        // 29
            Int::class.javaPrimitiveType, // 30
            // statusString, statusId, unpublishedReason (31-33) always take their defaults; 34
            // parameters need a second mask.
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, // the two masks
            Util.DEFAULT_CONSTRUCTOR_MARKER // 32
        ).also { constructorRef = it }

        // This check runs before newInstance. The hasWhatsapp check runs while the arguments are
        // evaluated, so both fail before any object is built.
        if (postingId == null) throw Util.missingProperty("id", "posting_id", reader)

        // Parameters whose mask bit is still set take their Kotlin default values. The
        // placeholders passed for them (false, 0 or null) are ignored.
        return cons.newInstance(
            postingId,                      // 0
            description,                    // 1
            statuses,                       // 2
            realEstateSubtype,              // 3
            realEstateType,                 // 4
            unitsQuantity,                  // 5
            unitsTotalAreaRange,            // 6
            unitsRoomsQuantityRange,        // 7
            unitsGaragesQuantityRange,      // 8
            unitsBathroomsQuantityRange,    // 9
            title,                          // 10
            tags,                           // 11
            priceOperationTypes,            // 12
            location,                       // 13
            contactInfo,                    // 14
            features,                       // 15
            url,                            // 16
            videos,                         // 17
            publisher,                      // 18
            publication,                    // 19
            postingType,                    // 20
            pensionText,                    // 21
            favoriteVal,                    // 22
            discardedVal,                   // 23
            cronutUrl,                      // 24
            hasWhatsapp ?: throw Util.missingProperty("hasWhatsapp", "has_whatsapp", reader), // 25
            pictures,                       // 26
            projectStage,                   // 27
            projectStageId,                 // 28
            search,                         // 29
            pageVal,                        // 30
            null, null, null, mask0, 3,     // 31-33, the two masks (bits 31-33 set: their defaults)
            null                            // 32 (marker)
        )
    }

    override fun toJson(writer: JsonWriter, value: PostingMini?) {
        if (value == null) {
            // This adapter rejects a null root value. Callers needing nulls must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, including nulls, under the same names fromJson reads, so
        // output round-trips through this adapter.
        writer.name("posting_id")
        idAdapter.toJson(writer, value.id)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("statuses")
        statusesAdapter.toJson(writer, value.statuses)

        writer.name("real_estate_subtype")
        realEstateSubtypeAdapter.toJson(writer, value.realEstateSubtype)

        writer.name("real_estate_type")
        realEstateTypeAdapter.toJson(writer, value.realEstateType)

        writer.name("units_quantity")
        stringAdapter.toJson(writer, value.unitsQuantity)

        writer.name("units_total_area_range")
        stringAdapter.toJson(writer, value.unitsTotalAreaRange)

        writer.name("units_rooms_quantity_range")
        stringAdapter.toJson(writer, value.unitsRoomsQuantityRange)

        writer.name("units_garages_quantity_range")
        stringAdapter.toJson(writer, value.unitsGaragesQuantityRange)

        writer.name("units_bathroom_quantity_range")
        stringAdapter.toJson(writer, value.unitsBathroomsQuantityRange)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("tags")
        tagsAdapter.toJson(writer, value.tags)

        writer.name("price_operation_types")
        priceOperationTypesAdapter.toJson(writer, value.priceOperationTypes)

        writer.name("location")
        locationAdapter.toJson(writer, value.location)

        writer.name("contact_info")
        contactInfoAdapter.toJson(writer, value.contactInfo)

        writer.name("features")
        featuresAdapter.toJson(writer, value.features)

        writer.name("url")
        stringAdapter.toJson(writer, value.url)

        writer.name("videos")
        videosAdapter.toJson(writer, value.videos)

        writer.name("publisher")
        publisherAdapter.toJson(writer, value.publisher)

        writer.name("publication")
        publicationAdapter.toJson(writer, value.publication)

        writer.name("posting_type")
        postingTypeAdapter.toJson(writer, value.postingType)

        writer.name("pensionText")
        stringAdapter.toJson(writer, value.pensionText)

        writer.name("favorite")
        booleanAdapter.toJson(writer, value.favorite)

        writer.name("discarded")
        booleanAdapter.toJson(writer, value.discarded)

        writer.name("cronut_url")
        stringAdapter.toJson(writer, value.cronutUrl)

        writer.name("has_whatsapp")
        booleanAdapter.toJson(writer, value.hasWhatsapp)

        writer.name("pictures")
        picturesAdapter.toJson(writer, value.pictures)

        writer.name("projectStage")
        stringAdapter.toJson(writer, value.projectStage)

        writer.name("projectStageId")
        stringAdapter.toJson(writer, value.projectStageId)

        writer.name("search")
        idAdapter.toJson(writer, value.search)

        writer.name("page")
        intAdapter.toJson(writer, value.page)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostingMini)"
}
