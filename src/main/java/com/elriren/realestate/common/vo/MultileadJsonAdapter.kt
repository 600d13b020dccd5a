/*
 * Converts one posting's JSON object to a Multilead and back, mapping snake_case keys such as
 * posting_id and units_total_area_range onto Kotlin properties. The init block builds a key table
 * and one delegate adapter per value type from the given Moshi, and fromJson and toJson route
 * every field through those delegates. Reading walks the object once and records in a bit mask
 * whether favorite appeared. It then calls either the primary constructor or a reflectively found
 * defaults constructor, which is cached in constructorRef so later reads skip the lookup.
 */
package com.elriren.realestate.common.vo

import com.elriren.realestate.db.Picture
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MultileadJsonAdapter(moshi: Moshi) : JsonAdapter<Multilead>() {
    @Volatile
    private var constructorRef: Constructor<Multilead>? = null
    /**
     * Built in init; selectName returns a key's index in this table, so the when branches in
     * fromJson must follow the same order.
     */
    private val options: JsonReader.Options
    /**
     * Used only for posting_id, whose property is non-null; a JSON null for it is rejected in
     * fromJson rather than stored.
     */
    private val stringAdapter: JsonAdapter<String>
    /**
     * The list adapters are requested as parameterized MutableList types, which Moshi treats as
     * matching the List properties they fill.
     */
    private val picturesAdapter: JsonAdapter<List<Picture>?>
    private val favoriteAdapter: JsonAdapter<Boolean>
    /**
     * Nullable String adapter, shared by address and all five units_* fields because they have the
     * same type.
     */
    private val addressAdapter: JsonAdapter<String?>
    private val featuresAdapter: JsonAdapter<List<BSREFeature>?>
    private val publisherAdapter: JsonAdapter<Publisher?>
    private val priceOperationTypesAdapter: JsonAdapter<List<PriceOperationTypes>?>
    private val postingTypeAdapter: JsonAdapter<PostingTypeEntity?>

    override fun toString(): String {
        return "GeneratedJsonAdapter(Multilead)"
    }

    init {
        // Index order here is the contract with fromJson: posting_id is 0 and posting_type is 12.
        val options = JsonReader.Options.of("posting_id", "pictures", "favorite", "address", "features", "units_quantity", "units_total_area_range", "units_rooms_quantity_range", "units_garages_quantity_range", "units_bathroom_quantity_range", "publisher", "price_operation_types", "posting_type")
        this.options = options

        val emptySet = emptySet<Annotation>()

        stringAdapter = moshi.adapter(String::class.java, emptySet, "id")

        picturesAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Picture::class.java), emptySet, "pictures")

        // Bound to the primitive boolean, so a JSON null for favorite comes back as null and is
        // turned into an error at the favorite branch.
        favoriteAdapter = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet, "favorite")

        addressAdapter = moshi.adapter(String::class.java, emptySet, "address")

        featuresAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java, BSREFeature::class.java), emptySet, "features")

        publisherAdapter = moshi.adapter(Publisher::class.java, emptySet, "publisher")

        priceOperationTypesAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java, PriceOperationTypes::class.java), emptySet, "priceOperationTypes")

        postingTypeAdapter = moshi.adapter(PostingTypeEntity::class.java, emptySet, "postingType")
    }

    /**
     * Values start as null or false, and each recognised key overwrites its own variable, so a key
     * that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Multilead {

        reader.beginObject()
        // Bit 2 is cleared once "favorite" has been read
        var mask0 = -1
        var id: String? = null
        var pictures: List<Picture>? = null
        var favorite = false
        var address: String? = null
        var features: List<BSREFeature>? = null
        var unitsQuantity: String? = null
        var unitsTotalAreaRange: String? = null
        var unitsRoomsQuantityRange: String? = null
        var unitsGaragesQuantityRange: String? = null
        var unitsBathroomsQuantityRange: String? = null
        var publisher: Publisher? = null
        var priceOperationTypes: List<PriceOperationTypes>? = null
        var postingType: PostingTypeEntity? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value so the reader stays
                    // lined up on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // A posting_id that is present but null fails at once, while an absent posting_id
                // fails only when the object is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "posting_id", reader)
                1 -> pictures = picturesAdapter.fromJson(reader)
                2 -> {
                    favorite = favoriteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorite", "favorite",
                        reader)
                    // Clears only the favorite bit: -1 with bit value 4 removed gives -5 (binary
                    // ...11111011).
                    mask0 = mask0 and 4.inv()
                }
                3 -> address = addressAdapter.fromJson(reader)
                4 -> features = featuresAdapter.fromJson(reader)
                // The units_* values are read as nullable strings through the address adapter;
                // null or missing leaves the variable null.
                5 -> unitsQuantity = addressAdapter.fromJson(reader)
                6 -> unitsTotalAreaRange = addressAdapter.fromJson(reader)
                7 -> unitsRoomsQuantityRange = addressAdapter.fromJson(reader)
                8 -> unitsGaragesQuantityRange = addressAdapter.fromJson(reader)
                9 -> unitsBathroomsQuantityRange = addressAdapter.fromJson(reader)
                10 -> publisher = publisherAdapter.fromJson(reader)
                11 -> priceOperationTypes = priceOperationTypesAdapter.fromJson(reader)
                12 -> postingType = postingTypeAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // Example: JSON containing "favorite": true takes mask0 from -1 to -5, so this branch uses
        // the primary constructor with the parsed value; without that key mask0 stays -1 and the
        // reflective path below is used.
        if (mask0 == -5) {
            return Multilead(id = id ?: throw Util.missingProperty("id", "posting_id", reader),
                pictures = pictures,
                favorite = favorite,
                address = address,
                features = features,
                unitsQuantity = unitsQuantity,
                unitsTotalAreaRange = unitsTotalAreaRange,
                unitsRoomsQuantityRange = unitsRoomsQuantityRange,
                unitsGaragesQuantityRange = unitsGaragesQuantityRange,
                unitsBathroomsQuantityRange = unitsBathroomsQuantityRange,
                publisher = publisher,
                priceOperationTypes = priceOperationTypes,
                postingType = postingType)
        }

        // "favorite" was absent: the synthetic defaults constructor lets Multilead supply its default
        val localConstructor: Constructor<Multilead> = this.constructorRef
            ?: Multilead::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Publisher::class.java, List::class.java, PostingTypeEntity::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 is still -1 here, so every bit is set; the defaults constructor then uses
        // Multilead's declared default for any parameter that has one and whose bit is set,
        // replacing the placeholder false, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "posting_id", reader),
            pictures,
            favorite,
            address,
            features,
            unitsQuantity,
            unitsTotalAreaRange,
            unitsRoomsQuantityRange,
            unitsGaragesQuantityRange,
            unitsBathroomsQuantityRange,
            publisher,
            priceOperationTypes,
            postingType,
            mask0,
            null)
    }

    /**
     * A null value throws instead of writing JSON null; each key is written in the same order as
     * the options table.
     */
    override fun toJson(writer: JsonWriter, value_: Multilead?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("posting_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("pictures")
        picturesAdapter.toJson(writer, value_.pictures)
        writer.name("favorite")
        // The Boolean delegate takes a boxed value, so the primitive property is wrapped before
        // writing.
        favoriteAdapter.toJson(writer, java.lang.Boolean.valueOf(value_.favorite))
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("features")
        featuresAdapter.toJson(writer, value_.features)
        writer.name("units_quantity")
        addressAdapter.toJson(writer, value_.unitsQuantity)
        writer.name("units_total_area_range")
        addressAdapter.toJson(writer, value_.unitsTotalAreaRange)
        writer.name("units_rooms_quantity_range")
        addressAdapter.toJson(writer, value_.unitsRoomsQuantityRange)
        writer.name("units_garages_quantity_range")
        addressAdapter.toJson(writer, value_.unitsGaragesQuantityRange)
        writer.name("units_bathroom_quantity_range")
        addressAdapter.toJson(writer, value_.unitsBathroomsQuantityRange)
        writer.name("publisher")
        publisherAdapter.toJson(writer, value_.publisher)
        writer.name("price_operation_types")
        priceOperationTypesAdapter.toJson(writer, value_.priceOperationTypes)
        writer.name("posting_type")
        postingTypeAdapter.toJson(writer, value_.postingType)
        writer.endObject()
    }
}
