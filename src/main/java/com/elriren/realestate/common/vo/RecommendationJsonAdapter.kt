/*
 * Converts Recommendation objects to and from JSON objects whose snake_case keys, such as
 * posting_id, map onto the Kotlin properties. fromJson reads keys in any order through the options
 * table, passes each value to a per-type delegate adapter and keeps the results in locals. It then
 * builds the object either directly or, when favorite was absent, through Kotlin's defaults
 * constructor, which is looked up once and cached in constructorRef. toJson writes all thirteen
 * keys in a fixed order through the same delegates.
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

class RecommendationJsonAdapter(moshi: Moshi) : JsonAdapter<Recommendation>() {
    /**
     * Index order is the contract with fromJson: selectName returns the position of the matched
     * key and each when branch assumes that position, so adding or reordering a name means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "posting_id", "pictures", "favorite", "address", "features",
        "units_quantity", "units_total_area_range", "units_rooms_quantity_range",
        "units_garages_quantity_range", "units_bathroom_quantity_range", "publisher", "price_operation_types", "posting_type"
    )

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val picturesAdapter: JsonAdapter<List<Picture>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Picture::class.java),
        emptySet(), "pictures")
    private val favoriteAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "favorite")
    /**
     * Shared by address and the five units_* string properties, in both fromJson and toJson.
     */
    private val addressAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")
    private val featuresAdapter: JsonAdapter<List<BSREFeature>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BSREFeature::class.java),
        emptySet(), "features")
    private val publisherAdapter: JsonAdapter<Publisher> = moshi.adapter(Publisher::class.java, emptySet(), "publisher")
    private val priceOperationTypesAdapter: JsonAdapter<List<PriceOperationTypes>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PriceOperationTypes::class.java),
        emptySet(), "priceOperationTypes")
    private val postingTypeAdapter: JsonAdapter<PostingTypeEntity> = moshi.adapter(PostingTypeEntity::class.java, emptySet(), "postingType")

    // Cached defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<Recommendation>? = null

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value because each
     * branch simply reassigns. A missing or null posting_id and a null favorite throw; every other
     * property may be absent or null and stays null.
     */
    override fun fromJson(reader: JsonReader): Recommendation = reader.run {
        // All bits start set, and only bit 2 (value 4, the third constructor parameter, favorite)
        // is ever cleared.
        var mask0 = -1
        beginObject()
        var id: String? = null
        var pictures: List<Picture>? = null
        // Starts as false, not null, so the defaults constructor's primitive boolean parameter
        // still gets a non-null placeholder when the key is absent, since reflection cannot pass
        // null for a primitive.
        var favorite: Boolean? = false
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
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // A result of -1 means the key is not in options, so both its name and its
                    // whole value, nested content included, are skipped to reach the next key.
                    skipName()
                    skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(this)
                    // This catches an explicit JSON null; a key that never appears is caught after
                    // the loop by missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "posting_id", this)
                    }
                }
                1 -> pictures = picturesAdapter.fromJson(this)
                2 -> {
                    favorite = favoriteAdapter.fromJson(this)
                    if (favorite == null) {
                        throw Util.unexpectedNull("favorite", "favorite", this)
                    }
                    // Records that favorite was given: -1 and the inverse of 4 is -5, the value
                    // tested after the loop.
                    mask0 = mask0 and 4.inv()
                }
                3 -> address = addressAdapter.fromJson(this)
                4 -> features = featuresAdapter.fromJson(this)
                5 -> unitsQuantity = addressAdapter.fromJson(this)
                6 -> unitsTotalAreaRange = addressAdapter.fromJson(this)
                7 -> unitsRoomsQuantityRange = addressAdapter.fromJson(this)
                8 -> unitsGaragesQuantityRange = addressAdapter.fromJson(this)
                9 -> unitsBathroomsQuantityRange = addressAdapter.fromJson(this)
                10 -> publisher = publisherAdapter.fromJson(this)
                11 -> priceOperationTypes = priceOperationTypesAdapter.fromJson(this)
                12 -> postingType = postingTypeAdapter.fromJson(this)
                else -> { }
            }
        }
        endObject()
        // The value -5 means the favorite branch ran, so the primary constructor is called and
        // favorite!! holds because that branch threw on null. Otherwise mask0 is still -1.
        if (mask0 == -5) {
            Recommendation(
                id = id ?: throw Util.missingProperty("id", "posting_id", this),
                pictures = pictures,
                favorite = favorite!!,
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
        } else {
            // The thirteen property types, then the Int mask and DefaultConstructorMarker, must
            // match Recommendation's parameter order, or getDeclaredConstructor throws
            // NoSuchMethodException. Concurrent first calls may each do the lookup and store the
            // result.
            val localConstructor: Constructor<Recommendation> = constructorRef ?: Recommendation::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Publisher::class.java,
                List::class.java,
                PostingTypeEntity::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Each set bit in mask0 asks for the declared default of the parameter at that
            // position, and the trailing null fills the marker slot. A missing posting_id still
            // throws before the instance is created.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "posting_id", this),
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
                null
            )
        }
    }

    /**
     * Throws on a null root instead of writing JSON null, as the message says. Each property, null
     * ones included, is passed to its delegate.
     */
    override fun toJson(writer: JsonWriter, value_: Recommendation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("posting_id")
            idAdapter.toJson(this, value_.id)
            name("pictures")
            picturesAdapter.toJson(this, value_.pictures)
            name("favorite")
            favoriteAdapter.toJson(this, value_.favorite)
            name("address")
            addressAdapter.toJson(this, value_.address)
            name("features")
            featuresAdapter.toJson(this, value_.features)
            name("units_quantity")
            addressAdapter.toJson(this, value_.unitsQuantity)
            name("units_total_area_range")
            addressAdapter.toJson(this, value_.unitsTotalAreaRange)
            name("units_rooms_quantity_range")
            addressAdapter.toJson(this, value_.unitsRoomsQuantityRange)
            name("units_garages_quantity_range")
            addressAdapter.toJson(this, value_.unitsGaragesQuantityRange)
            name("units_bathroom_quantity_range")
            addressAdapter.toJson(this, value_.unitsBathroomsQuantityRange)
            name("publisher")
            publisherAdapter.toJson(this, value_.publisher)
            name("price_operation_types")
            priceOperationTypesAdapter.toJson(this, value_.priceOperationTypes)
            name("posting_type")
            postingTypeAdapter.toJson(this, value_.postingType)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(Recommendation)"
}
