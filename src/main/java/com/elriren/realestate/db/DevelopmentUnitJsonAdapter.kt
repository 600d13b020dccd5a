/*
 * Reads and writes DevelopmentUnit as a JSON object, mapping snake_case keys such as posting_id
 * onto the Kotlin properties. fromJson fills one local variable per key as it walks the object and
 * skips unknown keys together with their values. At the end it builds the unit, and it fails if
 * posting_id or real_estate_type was null or never seen. The three list fields go through
 * parameterized list adapters and may stay null. toJson writes every key in the same fixed order.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.BSREFeature
import com.elriren.realestate.common.vo.PriceOperationTypes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@SuppressWarnings("RestrictedApi")
class DevelopmentUnitJsonAdapter(moshi: Moshi) : JsonAdapter<DevelopmentUnit>() {

    /**
     * Each position in this list is the index selectName returns, so it must stay aligned with
     * branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pictures",
        "posting_id",
        "real_estate_type",
        "price_operation_types",
        "features"
    )

    /**
     * Built from a List<Picture> type so Moshi can resolve the element adapter. No null check
     * follows its use, so a JSON null leaves pictures null.
     */
    private val nullablePicturesAdapter: JsonAdapter<List<Picture>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Picture::class.java),
        emptySet(),
        "pictures"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val realEstateTypeAdapter: JsonAdapter<RealEstateType> =
        moshi.adapter(RealEstateType::class.java, emptySet(), "realEstateType")

    private val nullablePriceOperationTypesAdapter: JsonAdapter<List<PriceOperationTypes>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PriceOperationTypes::class.java),
            emptySet(),
            "priceOperationTypes"
        )

    private val nullableFeaturesAdapter: JsonAdapter<List<BSREFeature>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BSREFeature::class.java),
        emptySet(),
        "features"
    )

    override fun fromJson(reader: JsonReader): DevelopmentUnit {
        var pictures: List<Picture>? = null
        var id: String? = null
        var realEstateType: RealEstateType? = null
        var priceOperationTypes: List<PriceOperationTypes>? = null
        var features: List<BSREFeature>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    pictures = nullablePicturesAdapter.fromJson(reader)
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "posting_id", reader)
                }
                2 -> {
                    realEstateType = realEstateTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("realEstateType", "real_estate_type", reader)
                }
                3 -> {
                    priceOperationTypes = nullablePriceOperationTypesAdapter.fromJson(reader)
                }
                4 -> {
                    features = nullableFeaturesAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after the whole object has been read. A missing
        // posting_id is therefore reported even when every other key was valid.
        return DevelopmentUnit(
            pictures,
            id ?: throw Util.missingProperty("id", "posting_id", reader),
            realEstateType
                ?: throw Util.missingProperty("realEstateType", "real_estate_type", reader),
            priceOperationTypes,
            features
        )
    }

    /**
     * A null value is rejected instead of being written. Callers that need nullable output wrap
     * the adapter, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: DevelopmentUnit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pictures")
        nullablePicturesAdapter.toJson(writer, value.pictures)
        writer.name("posting_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("real_estate_type")
        realEstateTypeAdapter.toJson(writer, value.realEstateType)
        writer.name("price_operation_types")
        nullablePriceOperationTypesAdapter.toJson(writer, value.priceOperationTypes)
        writer.name("features")
        nullableFeaturesAdapter.toJson(writer, value.features)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DevelopmentUnit)"
}
