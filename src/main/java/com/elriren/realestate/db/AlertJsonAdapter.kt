/*
 * Reads and writes Alert as a JSON object through Moshi. Adapters for strings, string lists,
 * doubles, ints and booleans are built once from the Moshi instance, and each is shared by all
 * properties of its type. fromJson matches each key against a fixed name table and collects the
 * values into locals. It records in a bit mask which defaulted properties were present, then
 * builds Alert either directly or through Kotlin's synthetic default constructor, whose reflective
 * lookup is cached. toJson writes every property under the same keys the reader accepts.
 */
package com.elriren.realestate.db

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Holds no per-call state except the cached constructor, so one instance serves repeated reads and
 * writes; the Moshi passed in is used only while the field adapters below are created.
 */
@Suppress("Unused")
class AlertJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Alert>() {
    /**
     * selectName returns a key's position in this list, so the numbers in fromJson's when branches
     * are these positions: inserting or reordering a name means renumbering every later branch,
     * and a key not listed here yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("address", "location", "location_latitude", "location_longitude",
            "polygon", "age_ranges", "bathroom_from", "bathroom_until", "bedroom_from",
            "bedroom_until", "development_project_stages", "expense_from",
            "expense_until", "garage_from", "garage_until", "general", "multimedia",
            "operation_type", "posting_type", "price_currency", "price_from",
            "price_until", "price_with_condo_fees_from", "price_with_condo_fees_until",
            "publication_date", "real_estate_type", "real_estate_subtype", "room_type",
            "room_from", "room_until", "services", "total_area_from", "total_area_until",
            "idfrecuenciadenotificacion", "total_area_unit", "total_covered_area_from",
            "total_covered_area_until", "features", "keyword", "habilitado", "id")


    /**
     * This one nullable String adapter is reused for every plain string property; address is only
     * the property it was requested for.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address")

    /**
     * Lists are read into List<String> and may be null when the key is absent or holds JSON
     * null.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "location"
        )


    /**
     * Requested for the boxed Double class so a JSON null or a missing coordinate can stay null
     * instead of forcing a primitive value; latitude and longitude both go through it.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "locationLatitude")



    /**
     * Boxed Int adapter shared by every from/until range bound, so each bound may be null or
     * absent independently of its partner.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bathroomFrom")


    /**
     * Kept apart from stringAdapter because frequency is the one property the reader treats as
     * required: a JSON null under its key and an absent key both raise errors in fromJson.
     */
    private val frequencyAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "frequency")


    /**
     * Boxed Boolean adapter used only for the enabled property, read and written under the key
     * habilitado.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<Alert>? = null


    /**
     * Accepts keys in any order and ignores unknown ones; a key repeated in the input overwrites
     * the earlier value. Throws when frequency is null or missing, otherwise returns a new Alert.
     */
    override fun fromJson(reader: JsonReader): Alert {
        // Every local starts as null, so a key absent from the JSON leaves its property null
        // unless the mask below sends it to Alert's default value.
        var address: String? = null
        var location: List<String>? = null
        var locationLatitude: Double? = null
        var locationLongitude: Double? = null
        var polygon: List<String>? = null
        var ageRanges: String? = null
        var bathroomFrom: Int? = null
        var bathroomUntil: Int? = null
        var bedroomFrom: Int? = null
        var bedroomUntil: Int? = null
        var developmentProjectStages: List<String>? = null
        var expenseFrom: Int? = null
        var expenseUntil: Int? = null
        var garageFrom: Int? = null
        var garageUntil: Int? = null
        var general: List<String>? = null
        var multimedia: String? = null
        var operationType: String? = null
        var postingType: String? = null
        var priceCurrency: String? = null
        var priceFrom: Int? = null
        var priceUntil: Int? = null
        var priceWithCondoFeesFrom: Int? = null
        var priceWithCondoFeesUntil: Int? = null
        var publicationDate: String? = null
        var realEstateType: List<String>? = null
        var realEstateSubtype: List<String>? = null
        var roomType: List<String>? = null
        var roomFrom: Int? = null
        var roomUntil: Int? = null
        var services: List<String>? = null
        var totalAreaFrom: Int? = null
        var totalAreaUntil: Int? = null
        // Nullable only while reading; it must be non-null by the time Alert is built, or
        // construction throws missingProperty.
        var frequency: String? = null
        var totalAreaUnit: String? = null
        var totalCoveredAreaFrom: Int? = null
        var totalCoveredAreaUntil: Int? = null
        var features: List<String>? = null
        var keyword: String? = null
        var enabled: Boolean? = null
        var id: String? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask = -1

        // Requires the reader to sit on a JSON object; any other token makes beginObject throw
        // before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch hands the reader to the matching field adapter, which consumes exactly
            // that key's value so the loop lands on the next name.
            when (reader.selectName(options)) {
                0 -> address = stringAdapter.fromJson(reader)
                1 -> location = listOfStringAdapter.fromJson(reader)
                2 -> locationLatitude = doubleAdapter.fromJson(reader)
                3 -> locationLongitude = doubleAdapter.fromJson(reader)
                4 -> polygon = listOfStringAdapter.fromJson(reader)
                5 -> ageRanges = stringAdapter.fromJson(reader)
                6 -> bathroomFrom = intAdapter.fromJson(reader)
                7 -> bathroomUntil = intAdapter.fromJson(reader)
                8 -> bedroomFrom = intAdapter.fromJson(reader)
                9 -> bedroomUntil = intAdapter.fromJson(reader)
                10 -> developmentProjectStages = listOfStringAdapter.fromJson(reader)
                11 -> expenseFrom = intAdapter.fromJson(reader)
                12 -> expenseUntil = intAdapter.fromJson(reader)
                13 -> garageFrom = intAdapter.fromJson(reader)
                14 -> garageUntil = intAdapter.fromJson(reader)
                15 -> general = listOfStringAdapter.fromJson(reader)
                16 -> multimedia = stringAdapter.fromJson(reader)
                17 -> operationType = stringAdapter.fromJson(reader)
                18 -> postingType = stringAdapter.fromJson(reader)
                19 -> priceCurrency = stringAdapter.fromJson(reader)
                20 -> priceFrom = intAdapter.fromJson(reader)
                21 -> priceUntil = intAdapter.fromJson(reader)
                22 -> priceWithCondoFeesFrom = intAdapter.fromJson(reader)
                23 -> priceWithCondoFeesUntil = intAdapter.fromJson(reader)
                24 -> publicationDate = stringAdapter.fromJson(reader)
                25 -> realEstateType = listOfStringAdapter.fromJson(reader)
                26 -> realEstateSubtype = listOfStringAdapter.fromJson(reader)
                27 -> roomType = listOfStringAdapter.fromJson(reader)
                28 -> roomFrom = intAdapter.fromJson(reader)
                29 -> roomUntil = intAdapter.fromJson(reader)
                30 -> services = listOfStringAdapter.fromJson(reader)
                31 -> totalAreaFrom = intAdapter.fromJson(reader)
                32 -> totalAreaUntil = intAdapter.fromJson(reader)
                // A present key holding JSON null fails here with unexpectedNull, separately from
                // the missing-key failure raised when the object is built.
                33 -> frequency = frequencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("frequency", "idfrecuenciadenotificacion", reader)
                34 -> totalAreaUnit = stringAdapter.fromJson(reader)
                35 -> totalCoveredAreaFrom = intAdapter.fromJson(reader)
                36 -> totalCoveredAreaUntil = intAdapter.fromJson(reader)
                37 -> features = listOfStringAdapter.fromJson(reader)
                38 -> keyword = stringAdapter.fromJson(reader)
                39 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    // Clears bit 7 (value 128) because enabled is parameter 39 of Alert and the
                    // second mask word covers parameters 32 onward, 39 - 32 = 7; the bit clears
                    // even when the value read is null, so an explicit null is passed through
                    // instead of the default.
                    mask = mask and 0xffffff7f.toInt()
                }
                40 -> {
                    id = stringAdapter.fromJson(reader)
                    // Clears bit 8 (value 256) for id, parameter 40, since 40 - 32 = 8.
                    mask = mask and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the unknown key's value in the stream, so
                    // skipValue must follow to consume it, including any nested array or object.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject()
        // 0xfffffe7f is -1 with bits 7 and 8 cleared, which happens only when both habilitado and
        // id appeared; for example id alone gives 0xfffffeff, which misses this branch and keeps
        // bit 7 set so enabled falls back to its default.
        if (mask == 0xfffffe7f.toInt()) {
            // With both defaulted properties present, the ordinary constructor is enough and no
            // reflection is used.
            return Alert(
                address = address,
                location = location,
                locationLatitude = locationLatitude,
                locationLongitude = locationLongitude,
                polygon = polygon,
                ageRanges = ageRanges,
                bathroomFrom = bathroomFrom,
                bathroomUntil = bathroomUntil,
                bedroomFrom = bedroomFrom,
                bedroomUntil = bedroomUntil,
                developmentProjectStages = developmentProjectStages,
                expenseFrom = expenseFrom,
                expenseUntil = expenseUntil,
                garageFrom = garageFrom,
                garageUntil = garageUntil,
                general = general,
                multimedia = multimedia,
                operationType = operationType,
                postingType = postingType,
                priceCurrency = priceCurrency,
                priceFrom = priceFrom,
                priceUntil = priceUntil,
                priceWithCondoFeesFrom = priceWithCondoFeesFrom,
                priceWithCondoFeesUntil = priceWithCondoFeesUntil,
                publicationDate = publicationDate,
                realEstateTypes = realEstateType,
                realEstateSubTypes = realEstateSubtype,
                roomType = roomType,
                roomFrom = roomFrom,
                roomUntil = roomUntil,
                services = services,
                totalAreaFrom = totalAreaFrom,
                totalAreaUntil = totalAreaUntil,
                frequency = frequency
                    ?: throw Util.missingProperty("frequency", "idfrecuenciadenotificacion", reader),
                totalAreaUnit = totalAreaUnit,
                totalCoveredAreaFrom = totalCoveredAreaFrom,
                totalCoveredAreaUntil = totalCoveredAreaUntil,
                features = features,
                keyword = keyword,
                enabled = enabled,
                id = id
            )
        } else {
            // Absent defaulted properties are filled in by Alert's synthetic default constructor.
            val localConstructor: Constructor<Alert> = this.constructorRef
                ?: Alert::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the looked-up parameter types exactly: the forty-one properties,
            // then two mask words (-1 and the computed mask), then null for the marker; a mismatch
            // in count or type makes newInstance throw IllegalArgumentException, and an exception
            // thrown inside Alert's constructor arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                address,
                location,
                locationLatitude,
                locationLongitude,
                polygon,
                ageRanges,
                bathroomFrom,
                bathroomUntil,
                bedroomFrom,
                bedroomUntil,
                developmentProjectStages,
                expenseFrom,
                expenseUntil,
                garageFrom,
                garageUntil,
                general,
                multimedia,
                operationType,
                postingType,
                priceCurrency,
                priceFrom,
                priceUntil,
                priceWithCondoFeesFrom,
                priceWithCondoFeesUntil,
                publicationDate,
                realEstateType,
                realEstateSubtype,
                roomType,
                roomFrom,
                roomUntil,
                services,
                totalAreaFrom,
                totalAreaUntil,
                frequency
                    ?: throw Util.missingProperty("frequency", "idfrecuenciadenotificacion", reader),
                totalAreaUnit,
                totalCoveredAreaFrom,
                totalCoveredAreaUntil,
                features,
                keyword,
                enabled,
                id,
                -1,
                mask,
                null
            )
        }
    }

    /**
     * Throws for a null Alert instead of writing JSON null; callers that may pass null need the
     * nullSafe wrapper the message names. Nullable properties are handed to their adapters as
     * null, and whether those keys appear then depends on the writer's null settings.
     */
    override fun toJson(writer: JsonWriter, value: Alert?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options table and each is one the reader accepts,
        // so this output, which always includes habilitado and id, reads back through fromJson's
        // direct-constructor branch.
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("location")
        listOfStringAdapter.toJson(writer, value.location)
        writer.name("location_latitude")
        doubleAdapter.toJson(writer, value.locationLatitude)
        writer.name("location_longitude")
        doubleAdapter.toJson(writer, value.locationLongitude)
        writer.name("polygon")
        listOfStringAdapter.toJson(writer, value.polygon)
        writer.name("age_ranges")
        stringAdapter.toJson(writer, value.ageRanges)
        writer.name("bathroom_from")
        intAdapter.toJson(writer, value.bathroomFrom)
        writer.name("bathroom_until")
        intAdapter.toJson(writer, value.bathroomUntil)
        writer.name("bedroom_from")
        intAdapter.toJson(writer, value.bedroomFrom)
        writer.name("bedroom_until")
        intAdapter.toJson(writer, value.bedroomUntil)
        writer.name("development_project_stages")
        listOfStringAdapter.toJson(writer, value.developmentProjectStages)
        writer.name("expense_from")
        intAdapter.toJson(writer, value.expenseFrom)
        writer.name("expense_until")
        intAdapter.toJson(writer, value.expenseUntil)
        writer.name("garage_from")
        intAdapter.toJson(writer, value.garageFrom)
        writer.name("garage_until")
        intAdapter.toJson(writer, value.garageUntil)
        writer.name("general")
        listOfStringAdapter.toJson(writer, value.general)
        writer.name("multimedia")
        stringAdapter.toJson(writer, value.multimedia)
        writer.name("operation_type")
        stringAdapter.toJson(writer, value.operationType)
        writer.name("posting_type")
        stringAdapter.toJson(writer, value.postingType)
        writer.name("price_currency")
        stringAdapter.toJson(writer, value.priceCurrency)
        writer.name("price_from")
        intAdapter.toJson(writer, value.priceFrom)
        writer.name("price_until")
        intAdapter.toJson(writer, value.priceUntil)
        writer.name("price_with_condo_fees_from")
        intAdapter.toJson(writer, value.priceWithCondoFeesFrom)
        writer.name("price_with_condo_fees_until")
        intAdapter.toJson(writer, value.priceWithCondoFeesUntil)
        writer.name("publication_date")
        stringAdapter.toJson(writer, value.publicationDate)
        writer.name("real_estate_type")
        listOfStringAdapter.toJson(writer, value.realEstateTypes)
        writer.name("real_estate_subtype")
        listOfStringAdapter.toJson(writer, value.realEstateSubTypes)
        writer.name("room_type")
        listOfStringAdapter.toJson(writer, value.roomType)
        writer.name("room_from")
        intAdapter.toJson(writer, value.roomFrom)
        writer.name("room_until")
        intAdapter.toJson(writer, value.roomUntil)
        writer.name("services")
        listOfStringAdapter.toJson(writer, value.services)
        writer.name("total_area_from")
        intAdapter.toJson(writer, value.totalAreaFrom)
        writer.name("total_area_until")
        intAdapter.toJson(writer, value.totalAreaUntil)
        // frequency goes out under idfrecuenciadenotificacion, the same key fromJson requires.
        writer.name("idfrecuenciadenotificacion")
        frequencyAdapter.toJson(writer, value.frequency)
        writer.name("total_area_unit")
        stringAdapter.toJson(writer, value.totalAreaUnit)
        writer.name("total_covered_area_from")
        intAdapter.toJson(writer, value.totalCoveredAreaFrom)
        writer.name("total_covered_area_until")
        intAdapter.toJson(writer, value.totalCoveredAreaUntil)
        writer.name("features")
        listOfStringAdapter.toJson(writer, value.features)
        writer.name("keyword")
        stringAdapter.toJson(writer, value.keyword)
        // enabled is stored under habilitado, not under its property name.
        writer.name("habilitado")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming Alert rather than the default identity string.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(Alert)"
}
